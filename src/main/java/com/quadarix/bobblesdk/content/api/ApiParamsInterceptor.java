/*
 * OkHttp interceptor that rewrites each outgoing request. It appends the query parameters built by
 * the core SDK's ApiParamsBuilder to the original URL. When the app controller supplies an
 * authorisation key and value, it sets them as a header. The rebuilt request is then passed on
 * down the chain.
 */
package com.quadarix.bobblesdk.content.api;

import com.quadarix.bobblesdk.core.BobbleCoreSDK;

import java.io.IOException;
import java.util.Map;

import kotlin.Pair;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okhttp3.internal.http.RealInterceptorChain;

public final class ApiParamsInterceptor implements Interceptor {
    // Appends the common API parameters to the request URL and adds the authorisation header.
    @Override
    public final Response intercept(Chain chain) throws IOException {
        // The cast needs the chain to be OkHttp's RealInterceptorChain; any other Chain
        // implementation throws ClassCastException.
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request originalRequest = realChain.request();
        HttpUrl.Builder urlBuilder = originalRequest.url().newBuilder();
        // The parameter map is rebuilt on every request, so values such as time zone or location
        // are read fresh each time.
        for (Map.Entry<String, String> entry : BobbleCoreSDK.INSTANCE.getApiParamsBuilder()
                .withDeviceId(null)
                .withClientId(null)
                .withVersion()
                .withResolution()
                .withDeviceManufacturer()
                .withUtmCampaign()
                .withGeoLocation()
                .withTimeZone()
                .build().entrySet()) {
            // addQueryParameter appends rather than replaces, so a name already in the URL appears
            // twice, for example ?v=1 plus v=2 gives ?v=1&v=2.
            urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        HttpUrl newUrl = urlBuilder.build();
        Request.Builder requestBuilder = new Request.Builder(originalRequest);
        requestBuilder.url(newUrl);
        // This pair comes from the app controller's builder, not from the builder used for the
        // query parameters.
        Pair auth = BobbleCoreSDK.INSTANCE.getAppController().getApiParamsBuilder().getAuthorisationKeyAndValue();
        if (auth != null) {
            // header() replaces any existing header with the same name instead of adding a second
            // one.
            requestBuilder.header((String) auth.getFirst(), (String) auth.getSecond());
        }
        return realChain.proceed(requestBuilder.build());
    }
}
