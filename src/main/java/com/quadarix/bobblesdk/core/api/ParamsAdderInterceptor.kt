/*
 * This OkHttp interceptor adds query parameters to each outgoing request URL before passing the
 * request down the chain.
 */
package com.quadarix.bobblesdk.core.api

import okhttp3.Interceptor
import okhttp3.Response

internal class ParamsAdderInterceptor(val hashmapGetter: () -> HashMap<String, String>) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder = request.url.newBuilder()
        // The getter runs on each request, so current values are used. addQueryParameter appends,
        // so a key that is already present appears twice.
        for ((key, value) in hashmapGetter()) {
            requestBuilder.addQueryParameter(key, value)
        }

        val newUrl = requestBuilder.build()
        val request1 = request.newBuilder()
            .url(newUrl)
            .build()

        return chain.proceed(request1)
    }
}
