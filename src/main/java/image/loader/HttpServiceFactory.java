/*
 * A stateless shared factory that builds a new OkHttpClient with default settings on each
 * invocation; ImageLoader.Builder hands its single instance to rb.g_2.g when building a loader.
 */
package image.loader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import okhttp3.OkHttpClient;

public final class HttpServiceFactory extends Lambda implements Function0 {
    public static final HttpServiceFactory instance = new HttpServiceFactory();

    public HttpServiceFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new OkHttpClient();
    }
}
