/*
 * Runs a one-second countdown Flow, launched at once in the given scope, and returns its Job so
 * the caller can stop it. Only emission and delays use the flowOn context; the callbacks run on
 * the scope's dispatcher, which is the main thread for the default MainScope.
 */
package com.pelratix.zhiu.base.extension

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

object FlowTimeTools {

    /**
     * 倒计时工具
     * @param total 开始计数的值
     * @param launchInScope 所在scope
     * @param onEach 每秒回调
     * @param onStart 倒计时开始的回调
     * @param onCompletion 倒计时结束的回调
     * @param flowOn 通过此运算符更改流协程的上下文，默认为IO线程,类Dispatchers.Main的便捷方法:io,default,unconfined
     * @return 返回一个Job，取消Job:job.cancel()
     */
    fun countDown(
        total: Int, launchInScope: CoroutineScope = MainScope(),
        onEach: (Int) -> Unit = {}, onStart: () -> Unit = {}, onCompletion: () -> Unit = {},
        flowOn: CoroutineContext = Dispatchers.IO,
    ): Job {
        return flow {
            // For total 3 this emits 3, 2, 1, 0 with a one-second pause after each, so it lasts
            // about four seconds; a negative total gives an empty range, emits nothing and
            // completes at once.
            for (time in total downTo 0) {
                emit(time)
                delay(1000)
            }
        }.flowOn(flowOn ) //在flow协程上启动，不包含此代码，
            .onStart { onStart() }.onCompletion { onCompletion() } // onStart{} 和 onComplete{} 代码默认不在flow协程上执行
            .onEach { onEach(it) }
            .launchIn(launchInScope)
    }
}
