/*
 * Adds the SDK's common API parameters to every outgoing request as query parameters. It also adds
 * an authorisation header when one is available, then passes the rebuilt request down the chain.
 */
package com.quadarix.bobblesdk.animated_stickers.data.api

import com.quadarix.bobblesdk.core.BobbleCoreSDK
import okhttp3.Interceptor
import okhttp3.Response

internal class ApiParamsInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val apiParams = BobbleCoreSDK.appController.apiParamsBuilder
            .withDeviceId()
            .withClientId()
            .withVersion()
            .withLocationV2()
            .build()
        val request = chain.request()
        // Common API params are sent as query parameters
        val urlBuilder = request.url.newBuilder()
        // addQueryParameter appends rather than replaces, so a key already on the URL ends up with
        // two values.
        for (key in apiParams.keys) {
            urlBuilder.addQueryParameter(key, apiParams[key])
        }
        val url = urlBuilder.build()
        val requestBuilder = request.newBuilder()
        requestBuilder.url(url)
        // header replaces any existing header of the same name rather than adding a second one.
        val auth = BobbleCoreSDK.appController.apiParamsBuilder.getAuthorisationKeyAndValue()
        if (auth != null) {
            requestBuilder.header(auth.first, auth.second)
        }
        return chain.proceed(requestBuilder.build())
    }
}
