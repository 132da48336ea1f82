/*
 * Adapts a Retrofit Call<T> into a Call<OkHttpResponse<T>>, pairing each outcome with the Request
 * that produced it. Replies and failures both reach the caller through the callback's onResponse,
 * and all other Call members go to the wrapped call.
 */
package com.quadarix.bobblesdk.core.api

import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BobbleOkHttpCall<T>(private val delegate: Call<T>) : Call<OkHttpResponse<T>> {
    override fun enqueue(callback: Callback<OkHttpResponse<T>>) {
        return delegate.enqueue(object : Callback<T>{
            override fun onResponse(call: Call<T>, response: Response<T>) {
                // The whole Retrofit Response is stored as a success without checking its status.
                // An HTTP error reply therefore also arrives as a success, and the caller must
                // inspect the status.
                val okHttpResponse = OkHttpResponse<T>(
                    request = call.request(),
                    result = BobbleResult.success(response)
                )
                callback.onResponse(this@BobbleOkHttpCall, Response.success(okHttpResponse))
            }

            // The request is read from the failed call, so the caller can still tell which request
            // failed.
            override fun onFailure(call: Call<T>, error: Throwable) {
                val okHttpResponse = OkHttpResponse<T>(
                    request = call.request(),
                    result = BobbleResult.failure(error)
                )
               callback.onResponse(this@BobbleOkHttpCall, Response.success(okHttpResponse))
            }

        })
    }

    override fun isExecuted(): Boolean {
        return delegate.isExecuted
    }

    override fun clone(): Call<OkHttpResponse<T>> {
        // Wraps a clone of the delegate so the copy keeps this adaptation.
        return BobbleOkHttpCall(delegate.clone())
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
    override fun execute(): Response<OkHttpResponse<T>> {
        throw UnsupportedOperationException("BobbleCall doesn't support execute")
    }

    override fun request(): Request {
        return delegate.request()
    }

    override fun timeout(): Timeout {
        return delegate.timeout()
    }
}
