package com.quadarix.bobblesdk.poptext.data

import com.quadarix.bobblesdk.core.BobbleCoreSDK
import okhttp3.Response as f0_2
import okhttp3.Interceptor as v_2

class BasicQueryInterceptor : v_2 {
    override fun intercept(chain: v_2.Chain): f0_2 {
        val request = chain.request()
        val keyValuePairs: Map<String, String> = BobbleCoreSDK.apiParamsBuilder.withDeviceId()
            .withClientId()
            .withVersion()
            .withLocale()
            .withLocationV2()
            .withAdvertisementId()
            .withTimeZone().build()

        //insert query parameters into the url
        val headers = request.url.newBuilder()
        // Every parameter from the params builder is attached to each request that passes through
        // this interceptor.
        for (key in keyValuePairs.keys) {
            headers.addQueryParameter(key, keyValuePairs[key])
        }
        val updatedHeaders = headers.build()
        val requestBuilder = request.newBuilder()
        requestBuilder.url(updatedHeaders)

        //authorisation insert
        val authorisationKeyValuePair = BobbleCoreSDK.appController.apiParamsBuilder.getAuthorisationKeyAndValue()
        // Authorisation is optional: with no pair available, the request still goes out, just
        // without it.
        if (authorisationKeyValuePair != null) {
            requestBuilder.header(authorisationKeyValuePair.first, authorisationKeyValuePair.second)
        }

        return chain.proceed(requestBuilder.build())
    }
}
