/*
 * In-process event bus on shared flows, one flow per FlowBusTag class (a data-class tag's own
 * values do not matter for the key). post may be called from any thread; observers receive values
 * on the main thread while their lifecycle is not destroyed. A value posted while nobody observes
 * is dropped.
 */
package com.pelratix.zhiu.biz.data.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

object SharedFlowBus {
    private val flows = ConcurrentHashMap<Class<*>, MutableSharedFlow<Any?>>()

    private fun flowOf(tag: FlowBusTag) = flows.getOrPut(tag.javaClass) { MutableSharedFlow(extraBufferCapacity = 64) }

    fun post(tag: FlowBusTag, value: Any?) {
        flowOf(tag).tryEmit(value)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> observer(tag: FlowBusTag, lifecycle: Lifecycle, block: (T) -> Unit) {
        val flow = flowOf(tag)
        lifecycle.coroutineScope.launch(Dispatchers.Main.immediate) { flow.collect { block(it as T) } }
    }
}
