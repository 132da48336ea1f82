/*
 * OkHttp interceptor that can force GET requests to be answered from the HTTP cache.
 */
package com.quadarix.bobblesdk.core.api

import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.utils.NetworkUtil
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * When cacheOnly is true, every GET is forced to the cache even while a connection exists.
 */
class CachingControlInterceptor(private val cacheOnly : Boolean = false) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // GET requests are served from cache only when offline or when cacheOnly is set
        if (request.method == "GET"
            && (!NetworkUtil.isInternetConnected(BobbleCoreSDK.applicationContext) || cacheOnly)
        ) {
            val newBuilder = request.newBuilder()
            // only-if-cached keeps OkHttp off the network, giving a 504 reply when nothing is
            // cached. max-stale, set to the largest Int, accepts any cached age. Non-GET requests
            // pass through unchanged.
            newBuilder.header("Cache-Control", "only-if-cached, max-stale=2147483647")
            request = newBuilder.build()
        }
        val proceed = chain.proceed(request)
        return proceed
    }

}
