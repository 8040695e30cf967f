/*
 * Exposes the countdown as a CoroutineScope extension, passing the receiver as the launch scope so
 * the countdown is cancelled along with that scope.
 */
package com.pelratix.zhiu.base.extension

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * 倒计时工具
 *
 */
fun CoroutineScope.countDown(
    total: Int,
    onEach: (Int) -> Unit = {},
    onStart: () -> Unit = {},
    onCompletion: () -> Unit = {},
    flowOn: CoroutineContext = Dispatchers.IO
): Job {
    return FlowTimeTools.countDown(total, this, onEach, onStart, onCompletion, flowOn)
}
