/*
 * Gives Retrofit the body type to convert and wraps each created call in BobbleCall.
 */
package com.quadarix.bobblesdk.core.api

import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

class BobbleCallAdapter<T : Any>(private val successType: Type) :
    CallAdapter<T, Call<Result<T>>> {
    override fun responseType() = successType
    override fun adapt(call: Call<T>): Call<Result<T>> = BobbleCall(call)
}
