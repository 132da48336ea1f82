package image.loader;

import android.content.Context;

import com.google.android.gms.internal.measurement.zzpt;

import java.util.ArrayList;
import java.util.List;

import nk.c0_2;
import nk.z0_2;

import qn.n_2;

import app.util3.o_2;

import tx.f0_2;
import tx.g0_2;

/**
 * Holds shared helpers and the process-wide ImageLoader. The lock and defaultInstance fields are
 * separate objects, so synchronizing on lock is independent of defaultInstance.
 */
public final class ImageLoaders implements z0_2, n_2 {

    public static ImageLoader imageLoader;
    public static final ImageLoaders lock = new ImageLoaders();
    public static final ImageLoaders defaultInstance = new ImageLoaders();

    /**
     * Closes the response body's source unless request.C is 4. A null response, body or source is
     * skipped, and close failures are swallowed so cleanup never throws.
     */
    public static void closeBody(c9.c_2 request, f0_2 response) {
        if (request.C != 4 && response != null) {
            g0_2 body = response.g;
            if (body != null && body.source() != null) {
                try {
                    body.source().close();
                } catch (Exception unused) {
                }
            }
        }
    }

    public static final cu.k_2.a_2 toFailure(Throwable exception) {
        o_2.f(exception, "exception");
        return new cu.k_2.a_2(exception);
    }

    /**
     * The unsynchronized read is the fast path. The second read under lock stops two threads from
     * each building a loader.
     */
    public static final ImageLoader getImageLoader(Context context) {
        ImageLoader imageLoader2 = imageLoader;
        if (imageLoader2 != null) {
            return imageLoader2;
        }
        synchronized (lock) {
            imageLoader2 = imageLoader;
            if (imageLoader2 == null) {
                Object applicationContext = context.getApplicationContext();
                ImageLoaderFactory imageLoaderFactory = null;
                // Only an Application that implements ImageLoaderFactory supplies a custom loader.
                // Otherwise a default one is built.
                if (applicationContext instanceof ImageLoaderFactory) {
                    imageLoaderFactory = (ImageLoaderFactory) applicationContext;
                }
                if (imageLoaderFactory != null) {
                    imageLoader2 = imageLoaderFactory.newImageLoader();
                } else {
                    imageLoader2 = new ImageLoader.Builder(context).build();
                }
                imageLoader = imageLoader2;
            }
        }


        return imageLoader2;
    }


    /**
     * Rethrows the exception carried by a failure value. Any other object returns silently.
     */
    public static final void throwOnFailure(Object obj) {
        if ((obj instanceof cu.k_2.a_2)) {
            throw sneakyThrow(((cu.k_2.a_2) obj).a);
        }
    }

    @Override
    public Object a() {
        return new ArrayList();
    }

    @Override
    public Object zza() {
        List list = c0_2.a;
        return zzpt.zzc();
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
