/*
 * Adapts a Retrofit Call<T> into a Call<Result<T>>, so both replies and transport failures reach
 * the caller as a Kotlin Result. State queries, cancel, request and timeout go straight to the
 * wrapped call; only enqueue changes what is delivered.
 */
package com.quadarix.bobblesdk.core.api

import com.quadarix.bobblesdk.core.utils.GeneralUtils
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BobbleCall<T>(private val delegate: Call<T>) : Call<Result<T>> {
    override fun enqueue(callback: Callback<Result<T>>) {
        return delegate.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                // How the reply, including non-success HTTP statuses, maps to a Result is decided
                // by GeneralUtils.toResult.
                val result = with(GeneralUtils) { response.toResult() }
                callback.onResponse(this@BobbleCall, Response.success(result))
            }

            // The throwable becomes Result.failure and is sent through onResponse, so this wrapper
            // never calls the outer callback's onFailure.
            override fun onFailure(call: Call<T>, t: Throwable) {
                val failure = Result.failure<T>(t)
                callback.onResponse(this@BobbleCall, Response.success(failure))
            }
        })
    }

    override fun isExecuted(): Boolean {
        return delegate.isExecuted
    }

    /**
     * Wraps a clone of the delegate so the copy keeps the Result adaptation.
     */
    override fun clone(): Call<Result<T>> {
        return BobbleCall(delegate.clone())
    }

    override fun isCanceled(): Boolean {
        return delegate.isCanceled
    }

    override fun cancel() {
        delegate.cancel()
    }

    /**
     * Only asynchronous use through enqueue is supported.
     */
    override fun execute(): Response<Result<T>> {
        throw UnsupportedOperationException("BobbleCall doesn't support execute")
    }

    override fun request(): Request {
        return delegate.request()
    }

    override fun timeout(): Timeout {
        return delegate.timeout()
    }
}
