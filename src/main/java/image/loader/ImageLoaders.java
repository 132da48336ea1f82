/*
 * Keeps one process-wide ImageLoader plus small helpers for Kotlin Result values. getImageLoader
 * returns the stored loader if there is one; otherwise, under a lock, it asks the application
 * object when that object implements ImageLoaderFactory, or else builds a default through
 * ImageLoader.Builder, and stores the result. toFailure wraps an exception as a failed Result, and
 * throwOnFailure rethrows it.
 */
package image.loader;

import android.content.Context;

import coil.ImageLoader;
import coil.ImageLoaderFactory;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

public final class ImageLoaders {

    public static ImageLoader imageLoader;
    public static final ImageLoaders lock = new ImageLoaders();
    public static final ImageLoaders defaultInstance = new ImageLoaders();

    public static final Object toFailure(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        return new Result.Failure(exception);
    }

    public static final ImageLoader getImageLoader(Context context) {
        ImageLoader imageLoader2 = imageLoader;
        // Fast path with no locking once a loader has been stored.
        if (imageLoader2 != null) {
            return imageLoader2;
        }
        synchronized (lock) {
            // Read again inside the lock because another thread may have created and stored a
            // loader while this one waited.
            imageLoader2 = imageLoader;
            if (imageLoader2 == null) {
                Object applicationContext = context.getApplicationContext();
                ImageLoaderFactory imageLoaderFactory = null;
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
     * Any value that is not a Result.Failure, null included, passes without effect.
     */
    public static final void throwOnFailure(Object obj) {
        if ((obj instanceof Result.Failure)) {
            throw sneakyThrow(((Result.Failure) obj).exception);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
