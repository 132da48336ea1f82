/*
 * Adapts a Retrofit Call<T> into a Call<BobbleResult<T>>, so replies and transport failures both
 * reach the caller as a BobbleResult. Every Call member other than enqueue and execute passes
 * straight to the wrapped call.
 */
package com.quadarix.bobblesdk.core.api

import com.quadarix.bobblesdk.core.utils.GeneralUtils
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BobbleResultCall<T>(private val delegate: Call<T>) : Call<BobbleResult<T>> {
    override fun enqueue(callback: Callback<BobbleResult<T>>) {
        return delegate.enqueue(object : Callback<T>{
            // How the reply, including HTTP error statuses, maps to a BobbleResult is decided by
            // GeneralUtils.toBobbleResult.
            override fun onResponse(call: Call<T>, response: Response<T>) {
                callback.onResponse(this@BobbleResultCall, Response.success(
                    with(GeneralUtils) { response.toBobbleResult() }
                ))
            }

            // The throwable becomes BobbleResult.failure and is delivered through onResponse, so
            // the outer onFailure is never called here.
            override fun onFailure(call: Call<T>, t: Throwable) {
                callback.onResponse(this@BobbleResultCall, Response.success(
                    BobbleResult.failure(t)
                ))
            }

        })
    }

    override fun isExecuted(): Boolean {
        return delegate.isExecuted
    }

    /**
     * Wraps a clone of the delegate so the copy keeps the BobbleResult adaptation.
     */
    override fun clone(): Call<BobbleResult<T>> {
        return BobbleResultCall(delegate.clone())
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
    override fun execute(): Response<BobbleResult<T>> {
        throw UnsupportedOperationException("BobbleCall doesn't support execute")
    }

    override fun request(): Request {
        return delegate.request()
    }

    override fun timeout(): Timeout {
        return delegate.timeout()
    }
}
