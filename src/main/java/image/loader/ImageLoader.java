/*
 * Defines what a loader offers, namely enqueueing a request, executing one as a suspend call and
 * reading its defaults, memory cache and components, plus a Builder that fills in unset settings
 * before constructing a RealImageLoader.
 */
package image.loader;

import android.content.Context;

import kotlin.coroutines.Continuation;

public interface ImageLoader{

    u7.b_2 getDefaults();

    u7.d_2 enqueue(u7.g_2 request);

    Object execute(u7.g_2 request, Continuation<? super u7.h_2> continuation);

    s7.c_2 getMemoryCache();

    ComponentRegistry getComponents();

    public final static class Builder{
        public final Context context;
        public u7.b_2 defaults;
        public cu.m_2 memoryCacheFactory;
        public ComponentRegistry componentRegistry;
        public final z7.l_2 requestLimiter;

        public final RealImageLoader build() {
            return new RealImageLoader(this.context,
                    this.defaults, this.memoryCacheFactory != null ? this.memoryCacheFactory : rb.g_2.g(new MemoryCacheInitializer(this)), rb.g_2.g(new DiskCacheInitializer(this)), rb.g_2.g(HttpServiceFactory.instance), this.componentRegistry != null ? this.componentRegistry : new ComponentRegistry(), this.requestLimiter);
        }
        public Builder(Context context){
            // Keeping the application context stops the builder and its loaders from holding a
            // shorter-lived context such as an Activity.
            this.context = context.getApplicationContext();
            this.defaults = z7.f_2.a;
            this.memoryCacheFactory = null;
            this.componentRegistry = null;
            this.requestLimiter = new z7.l_2();
        }
    }
}
