/*
 * Builds a new memory cache from the builder's application context on each invocation;
 * ImageLoader.Builder uses it only when no memory cache factory was set.
 */
package image.loader;

import app.util3.q_2;

public final class MemoryCacheInitializer extends q_2 implements pu.a_2 {
    public final ImageLoader.Builder builder;

    public MemoryCacheInitializer(ImageLoader.Builder builder) {
        super(0);
        this.builder = builder;
    }

    @Override
    public final Object invoke() {
        return new s7.c_2.a_2(this.builder.context).a();
    }
}
