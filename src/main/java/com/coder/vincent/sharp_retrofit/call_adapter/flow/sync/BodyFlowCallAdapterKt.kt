/*
 * Wraps a Retrofit call as a cold Flow that, each time it is collected, runs the call on the
 * collecting thread and emits its body once; non-2xx responses and thrown exceptions end the flow
 * with an error.
 */
@file:JvmName("BodyFlowCallAdapterKt")

package com.coder.vincent.sharp_retrofit.call_adapter.flow.sync

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.HttpException

/**
 * Translate http response to data flow
 *
 * @param T the raw type of http response.
 * @return kotlin flow
 */
fun <T> Call<T>.bodyFlow(): Flow<T> = flow {
    val body = suspendCancellableCoroutine<T> { consumer ->
        consumer.invokeOnCancellation { cancel() }
        try {
            execute().also { response ->
                if (response.isSuccessful) {
                    // A 2xx response with a null body throws here, and the catch below resumes
                    // with that exception instead.
                    consumer.resume(response.body()!!)
                } else {
                    consumer.resumeWithException(HttpException(response))
                }
            }
        } catch (e: Exception) {
            consumer.resumeWithException(e)
        }
    }
    emit(body)
}
