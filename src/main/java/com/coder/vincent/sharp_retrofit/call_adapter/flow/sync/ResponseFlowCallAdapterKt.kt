/*
 * Like bodyFlow, but emits the whole Response, so non-2xx status codes are emitted rather than
 * thrown; only exceptions from execute end the flow with an error.
 */
@file:JvmName("ResponseFlowCallAdapterKt")

package com.coder.vincent.sharp_retrofit.call_adapter.flow.sync

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.Response

/**
 * Transform the http call to response flow
 *
 * @param T the raw type of the http response
 * @return kotlin flow
 */
fun <T> Call<T>.responseFlow(): Flow<Response<T>> = flow {
    // The cancellation handler is registered before execute, so cancelling the collecting
    // coroutine while execute blocks calls cancel() on the Call.
    val response = suspendCancellableCoroutine<Response<T>> { consumer ->
        consumer.invokeOnCancellation { cancel() }
        try {
            consumer.resume(execute())
        } catch (e: Exception) {
            consumer.resumeWithException(e)
        }
    }
    emit(response)
}
