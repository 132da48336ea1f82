package com.quadarix.bobblesdk.poptext.data

import com.quadarix.bobblesdk.core.BobbleCoreSDK
import tx.a0_2
import tx.f0_2
import tx.v_2

class BasicQueryInterceptor : v_2 {
    override fun intercept(chain: v_2.a_2): f0_2 {
        val request = chain.request()
        val keyValuePairs: Map<String, String> = BobbleCoreSDK.getApiParamsBuilder().withDeviceId()
            .withClientId()
            .withVersion()
            .withLocale()
            .withLocationV2()
            .withAdvertisementId()
            .withTimeZone().build()

        //insert query parameters into the url
        val headers = request.a.f()
        // Every parameter from the params builder is attached to each request that passes through
        // this interceptor.
        for (key in keyValuePairs.keys) {
            headers.a(key, keyValuePairs[key])
        }
        val updatedHeaders = headers.b()
        val requestBuilder = a0_2.a_2(request)
        requestBuilder.a = updatedHeaders

        //authorisation insert
        val authorisationKeyValuePair = BobbleCoreSDK.getAppController().getApiParamsBuilder().getAuthorisationKeyAndValue()
        // Authorisation is optional: with no pair available, the request still goes out, just
        // without it.
        if (authorisationKeyValuePair != null) {
            requestBuilder.a(authorisationKeyValuePair.a, authorisationKeyValuePair.b)
        }

        return chain.a(requestBuilder.b())
    }
}
