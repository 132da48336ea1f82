/*
 * Lazily supplies one disk cache shared across the process: under the n_2.a lock it returns the
 * cache already stored in n_2.b, or on the first call builds one whose directory is derived from
 * the builder's context and stores it there for later loaders.
 */
package image.loader;

import android.content.Context;

import java.io.File;

import jy.f0_2;

import app.util3.q_2;

import z7.n_2;

public final class DiskCacheInitializer extends q_2 implements pu.a_2 {
    public final ImageLoader.Builder builder;

    public DiskCacheInitializer(ImageLoader.Builder builder) {
        super(0);
        this.builder = builder;
    }

    @Override
    public final Object invoke() {
        Context context = this.builder.context;
        n_2 lock = n_2.a;
        m7.f_2 diskCache;
        // The null check and the store run under the same lock so two loaders initialising at once
        // cannot each build their own cache.
        synchronized (lock) {
            diskCache = n_2.b;
            if (diskCache == null) {
                m7.a_2.a_3 diskCacheBuilder = new m7.a_2.a_3();
                File f = nu.f_2.f(z7.g_2.d(context));
                String str = f0_2.b;
                diskCacheBuilder.a = f0_2.a_2.b(f);
                diskCache = diskCacheBuilder.a();
                n_2.b = diskCache;
            }
        }
        return diskCache;
    }
}
