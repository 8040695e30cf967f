/*
 * Retrofit CallAdapter.Factory for service methods that return kotlinx Flow: Flow<Response<T>>
 * gets the response-flow adapter, any other Flow<T> the body-flow adapter (both run the call
 * synchronously on the collecting thread).
 */
package com.coder.vincent.sharp_retrofit.call_adapter.flow

import com.coder.vincent.sharp_retrofit.call_adapter.flow.sync.BodyFlowCallAdapter
import com.coder.vincent.sharp_retrofit.call_adapter.flow.sync.ResponseFlowCallAdapter
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import retrofit2.CallAdapter
import retrofit2.Response
import retrofit2.Retrofit

class FlowCallAdapterFactory private constructor() : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Flow::class.java) return null
        require(returnType is ParameterizedType) { "Flow return type must be parameterized as Flow<Foo> or Flow<out Foo>" }
        val inner = getParameterUpperBound(0, returnType)
        if (getRawType(inner) == Response::class.java) {
            require(inner is ParameterizedType) { "Response must be parameterized as Response<Foo> or Response<out Foo>" }
            return ResponseFlowCallAdapter<Any>(getParameterUpperBound(0, inner))
        }
        return BodyFlowCallAdapter<Any>(inner)
    }

    companion object {
        @JvmStatic
        fun create() = FlowCallAdapterFactory()
    }
}
