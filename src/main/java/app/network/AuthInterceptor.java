package app.network;

import app.storage.SecurePrefs;

import java.io.IOException;

import tx.a0_2;
import tx.f0_2;
import tx.v_2;

import yx.f_2;

/**
 * Adds the Accept and language headers to every outgoing request, adds a bearer token where
 * allowed, and passes the rebuilt request down the chain.
 */
public final class AuthInterceptor implements v_2 {
    public final SecurePrefs tokenProvider;

    public AuthInterceptor(SecurePrefs securePrefs) {
        this.tokenProvider = securePrefs;
    }

    @Override
    public final f0_2 intercept(v_2.a_2 chain) throws IOException {
        f_2 realChain = (f_2) chain;
        a0_2 request = realChain.e;
        a0_2.a_2 requestBuilder = new a0_2.a_2(request);
        requestBuilder.d("Accept", "application/json");
        // Requests to the asset bucket are sent without the auth token
        boolean contains = gx.s_2.v(request.a.d, "assets-bucket.example", false);
        SecurePrefs securePrefs = this.tokenProvider;
        if (!contains) {
            String token = securePrefs.getToken();
            // With no stored token the request still goes out, just without an Authorization
            // header.
            if (token != null) {
                requestBuilder.d("Authorization", "Bearer ".concat(token));
            }
        }
        // The language header is added for every host, the asset bucket included.
        String language = securePrefs.language;
        if (language != null) {
            requestBuilder.d("x-language", language);
        }
        requestBuilder.e(request.b, request.d);
        return realChain.a(requestBuilder.b());
    }
}
