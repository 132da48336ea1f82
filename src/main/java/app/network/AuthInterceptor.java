/*
 * Adds shared headers to each outgoing OkHttp request: a JSON Accept header, a bearer
 * Authorization header built from the stored token unless the host is the asset bucket, and an
 * x-language header when a language is stored. The rebuilt request then continues down the
 * interceptor chain.
 */
package app.network;

import app.storage.SecurePrefs;

import java.io.IOException;

import kotlin.text.StringsKt;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthInterceptor implements Interceptor {
    public final SecurePrefs tokenProvider;

    public AuthInterceptor(SecurePrefs securePrefs) {
        this.tokenProvider = securePrefs;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();
        requestBuilder.header("Accept", "application/json");
        // Requests to the asset bucket are sent without the auth token
        boolean contains = StringsKt.contains(request.url().host(), "assets-bucket.example", false);
        SecurePrefs securePrefs = this.tokenProvider;
        if (!contains) {
            String token = securePrefs.getAuthToken();
            if (token != null) {
                // A null token sends the request with no Authorization header at all.
                requestBuilder.header("Authorization", "Bearer ".concat(token));
            }
        }
        String language = securePrefs.language;
        if (language != null) {
            requestBuilder.header("x-language", language);
        }
        requestBuilder.method(request.method(), request.body());
        return chain.proceed(requestBuilder.build());
    }
}
