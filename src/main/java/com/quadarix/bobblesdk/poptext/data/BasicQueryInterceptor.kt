/*
 * Adds a shared set of query parameters and an optional authorisation header to each outgoing
 * OkHttp request, then passes it on. The parameter map is rebuilt from the core SDK's params
 * builder on every call, so it reflects the values current at request time.
 */
package com.quadarix.bobblesdk.poptext.data

import com.quadarix.bobblesdk.core.BobbleCoreSDK
import okhttp3.Response
import okhttp3.Interceptor

class BasicQueryInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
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
        // addQueryParameter appends, so a key already in the URL gets a second value rather than
        // being replaced.
        for (key in keyValuePairs.keys) {
            headers.addQueryParameter(key, keyValuePairs[key])
        }
        val updatedHeaders = headers.build()
        val requestBuilder = request.newBuilder()
        requestBuilder.url(updatedHeaders)

        //authorisation insert
        val authorisationKeyValuePair = BobbleCoreSDK.appController.apiParamsBuilder.getAuthorisationKeyAndValue()
        // header() replaces any existing value with that name; when no pair is returned the
        // request is sent without it.
        if (authorisationKeyValuePair != null) {
            requestBuilder.header(authorisationKeyValuePair.first, authorisationKeyValuePair.second)
        }

        return chain.proceed(requestBuilder.build())
    }
}
