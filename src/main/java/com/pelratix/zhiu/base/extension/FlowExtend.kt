/*
 * Collects a flow on the main thread inside the lifecycle's coroutine scope, pausing while the
 * lifecycle is below a chosen state.
 */
package com.pelratix.zhiu.base.extension

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * 生命周期结束后自动停止收集
 *
 * @param lifecycle lifecycle
 * @param minActivityState 最小（触发）状态,[Lifecycle.State]，默认 Lifecycle.State.CREATED
 * @param collector 收集
 */
fun <T> Flow<T>.collectWithLifecycle(
    lifecycle: Lifecycle,
    minActivityState: Lifecycle.State = Lifecycle.State.CREATED,
    collector: FlowCollector<T>
) {
    //生命周期低于 minActivityState 时停止收集
    lifecycle.coroutineScope.launch(Dispatchers.Main) {
        // flowWithLifecycle cancels upstream collection when the state drops below
        // minActivityState and restarts it on return; the scope itself is cancelled on DESTROYED.
        flowWithLifecycle(lifecycle, minActivityState).collect(collector)
    }
}
