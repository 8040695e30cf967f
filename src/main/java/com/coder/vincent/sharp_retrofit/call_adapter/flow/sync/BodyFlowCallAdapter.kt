package com.coder.vincent.sharp_retrofit.call_adapter.flow.sync

import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import retrofit2.Call
import retrofit2.CallAdapter

/**
 * Body Flow Call Adapter
 *
 * @property type response raw type
 */
internal class BodyFlowCallAdapter<R>(private val type: R) : CallAdapter<R, Flow<R>> {

    /**
     * Adapt the call for flow
     *
     * @return flow
     */
    override fun adapt(call: Call<R>): Flow<R> = call.bodyFlow()

    /**
     * Response type
     *
     * @return type
     */
    override fun responseType(): Type = type as Type
}
