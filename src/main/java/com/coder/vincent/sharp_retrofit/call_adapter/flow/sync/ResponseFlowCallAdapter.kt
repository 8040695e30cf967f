package com.coder.vincent.sharp_retrofit.call_adapter.flow.sync

import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Response

/**
 * Response flow call adapter
 *
 * @property type response raw type
 */
internal class ResponseFlowCallAdapter<R>(private val type: R) : CallAdapter<R, Flow<Response<R>>> {

    /**
     * Adapt the call for flow
     *
     * @return flow
     */
    override fun adapt(call: Call<R>): Flow<Response<R>> = call.responseFlow()

    /**
     * Response type
     *
     * @return type raw type
     */
    override fun responseType(): Type = type as Type
}
