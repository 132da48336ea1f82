/*
 * Image and media helpers built on Coil, the Compressor library and platform media APIs. loadImage
 * is the central path: it builds a fresh ImageLoader per call, then sends a local file path, a
 * remote or content URI, or a non-zero resource id to the view, each with different options.
 * loadUrlImage and loadImageWithDefaults take a flags int whose bits override their boolean
 * parameters before loading. The remaining helpers compress a file, read a video's duration, open
 * a video URL, tint an image and pull an extension from a file name.
 */
package app.util2;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import com.pelbezo.R;
import android.app.Activity;

import coil.Coil;
import coil.ImageLoader;
import coil.memory.MemoryCache;
import coil.request.CachePolicy;
import coil.request.ErrorResult;
import coil.request.ImageRequest;
import coil.request.SuccessResult;
import coil.transform.CircleCropTransformation;
import coil.transform.Transformation;

import id.zelory.compressor.Compressor;
import id.zelory.compressor.constraint.Compression;
import id.zelory.compressor.constraint.DefaultConstraint;

import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ImageLoaderUtils {
    public static final Object compressFile(File file, Context context, Continuation<? super File> continuation) {
        // The compressor's default settings, on the IO dispatcher.
        return Compressor.INSTANCE.compress(context, file, Dispatchers.getIO(), (Compression compression) -> {
            compression.constraint(new DefaultConstraint());
            return Unit.INSTANCE;
        }, continuation);
    }

    /**
     * Returns everything after the last dot: photo.jpg gives jpg and archive.tar.gz gives gz; with
     * no dot, lastIndexOf is -1, so the whole name comes back.
     */
    public static final String getFileExtension(String str) {
        String substring = str.substring(str.lastIndexOf(".") + 1);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
        return substring;
    }

    /**
     * Returns the duration in milliseconds, or 0 when the file does not exist or the metadata is
     * absent or not a number. Any exception, including setDataSource failures, is rethrown
     * unchanged through sneakyThrow.
     */
    public static final long getVideoDurationMs(Context context, File file) {
        try {
            Intrinsics.checkNotNullParameter(file, "<this>");
            Intrinsics.checkNotNullParameter(context, "context");
            if (!file.exists()) {
                return 0L;
            }
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            String extractMetadata;
            try {
                retriever.setDataSource(context, Uri.parse(file.getAbsolutePath()));
                // Key 9 is METADATA_KEY_DURATION, returned as a decimal string of milliseconds.
                extractMetadata = retriever.extractMetadata(9);
            } finally {
                // Releasing in finally frees the retriever even when setDataSource or extraction
                // throws.
                retriever.release();
            }
            long duration = 0L;
            if (extractMetadata != null) {
                Long parsed = StringsKt.toLongOrNull(extractMetadata);
                if (parsed != null) {
                    duration = parsed;
                }
            }
            return duration;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final void loadImage(ImageView iv, Object obj, ProgressBar progressBar, Drawable drawable, boolean isCircle, boolean isBlur, boolean disableCache) {
        Intrinsics.checkNotNullParameter(iv, "iv");
        if (obj == null) {
            return;
        }
        Context context = iv.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "iv.context");
        ImageLoader.Builder builder = new ImageLoader.Builder(context);
        // The memory cache is built lazily and sized at 25 percent of the app's available memory;
        // since each call builds its own loader, this cache is not shared with other calls.
        builder.memoryCache(new Function0() {
            @Override
            public Object invoke() {
                ImageView imageView = iv;
                Context context2 = imageView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "iv.context");
                MemoryCache.Builder cacheBuilder = new MemoryCache.Builder(context2);
                cacheBuilder.maxSizePercent(0.25d);
                return cacheBuilder.build();
            }
        });
        // With disableCache, both cache policies become DISABLED. Otherwise both are ENABLED.
        CachePolicy readPolicy = disableCache ? CachePolicy.DISABLED : CachePolicy.ENABLED;
        builder.memoryCachePolicy(readPolicy);
        builder.diskCachePolicy(disableCache ? CachePolicy.DISABLED : CachePolicy.ENABLED);
        ImageLoader imageLoader = builder.build();
        if (obj instanceof String) {
            String str = (String) obj;
            // Anything that is not a remote or content URI is treated as a local file path
            if (!StringsKt.startsWith(str, "http", false) && !StringsKt.startsWith(str, "content://", false)) {
                File file = new File((String) obj);
                Context context2 = iv.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "iv.context");
                // Local files get only the target and an optional circle crop. No placeholder,
                // error drawable, progress callbacks or blur apply in this branch.
                ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context2);
                requestBuilder.data(file);
                requestBuilder.target(iv);
                if (isCircle) {
                    requestBuilder.transformations(new CircleCropTransformation());
                }
                imageLoader.enqueue(requestBuilder.build());
                return;
            }
            // With no drawable given, ic_placeholder serves as both placeholder and error image.
            if (drawable == null) {
                drawable = ContextCompat.getDrawable(iv.getContext(), R.drawable.ic_placeholder);
            }
            Context context3 = iv.getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "iv.context");
            ImageRequest.Builder remoteRequestBuilder = new ImageRequest.Builder(context3);
            remoteRequestBuilder.data(obj);
            remoteRequestBuilder.target(iv);
            // Hardware bitmaps are turned off, so the view receives a software bitmap.
            remoteRequestBuilder.allowHardware(false);
            remoteRequestBuilder.error(drawable);
            remoteRequestBuilder.placeholder(drawable);
            // The progress bar, when given, is shown as the request starts and hidden on each of
            // success, error and cancel.
            remoteRequestBuilder.listener(new ImageRequest.Listener() {
                @Override
                public void onStart(ImageRequest request) {
                    View view = progressBar;
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onSuccess(ImageRequest request, SuccessResult result) {
                    Intrinsics.checkNotNullParameter(result, "result");
                    View view = progressBar;
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError(ImageRequest request, ErrorResult result) {
                    Intrinsics.checkNotNullParameter(result, "result");
                    View view = progressBar;
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onCancel(ImageRequest request) {
                    View view = progressBar;
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                }
            });
            // Transformations run in list order, so with both flags the circle crop happens first
            // and the blur then softens the cropped result.
            ArrayList<Transformation> transformations = new ArrayList<>();
            if (isCircle) {
                transformations.add(new CircleCropTransformation());
            }
            if (isBlur) {
                Context context4 = iv.getContext();
                Intrinsics.checkNotNullExpressionValue(context4, "iv.context");
                transformations.add(new BlurTransformation(context4));
            }
            remoteRequestBuilder.transformations(transformations);
            imageLoader.enqueue(remoteRequestBuilder.build());
        } else if ((obj instanceof Integer) && !Intrinsics.areEqual(obj, 0)) {
            iv.setImageResource(((Number) obj).intValue());
        }
    }
    public static final void openVideoUrl(Activity activity, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri parse = Uri.parse(url);
        Intrinsics.checkNotNullExpressionValue(parse, "parse(url)");
        intent.setDataAndType(parse, "video/*");
        activity.startActivity(intent);
    }

    /**
     * colorRes is a color resource id, resolved against the image view's context so
     * theme-dependent colors apply.
     */
    public static final void setTintColor(ImageView imageView, int colorRes) {
        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(ContextCompat.getColor(imageView.getContext(), colorRes)));
    }

    /**
     * Bits of flags override the booleans. Bit 4 forces blur off and bit 8 forces caching on, so
     * flags 12 loads unblurred with both caches enabled. Unlike loadImage, this method uses the
     * app-wide Coil loader and always uses ic_placeholder as both placeholder and error image.
     */
    public static void loadUrlImage(AppCompatImageView appCompatImageView, String str, boolean blur, boolean useCache, int flags) {
        if ((flags & 4) != 0) {
            blur = false;
        }
        if ((flags & 8) != 0) {
            useCache = true;
        }
        Intrinsics.checkNotNullParameter(appCompatImageView, "iv");
        Drawable drawable = ContextCompat.getDrawable(appCompatImageView.getContext(), R.drawable.ic_placeholder);
        ImageLoader imageLoader = Coil.imageLoader(appCompatImageView.getContext());
        Context context = appCompatImageView.getContext();
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context);
        requestBuilder.data(str);
        requestBuilder.target(appCompatImageView);
        requestBuilder.allowHardware(false);
        requestBuilder.error(drawable);
        requestBuilder.memoryCachePolicy(useCache ? CachePolicy.ENABLED : CachePolicy.DISABLED);
        requestBuilder.diskCachePolicy(useCache ? CachePolicy.ENABLED : CachePolicy.DISABLED);
        requestBuilder.placeholder(drawable);
        if (blur) {
            Context context2 = appCompatImageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "iv.context");
            requestBuilder.transformations(new BlurTransformation(context2));
        }
        imageLoader.enqueue(requestBuilder.build());
    }
    /**
     * Bits 16, 32 and 64 of flags force circle off, blur off and caches off, in that order; flags
     * 48 loads without crop or blur. No progress bar is passed.
     */
    public static void loadImageWithDefaults(AppCompatImageView appCompatImageView, Object obj, Drawable drawable, boolean isCircle, boolean isBlur, int flags) {
        boolean disableCache = false;
        boolean circle = (flags & 16) != 0 ? false : isCircle;
        boolean blurred = (flags & 32) == 0 ? isBlur : false;
        if ((flags & 64) != 0) {
            disableCache = true;
        }

        loadImage(appCompatImageView, obj, null, drawable, circle, blurred, disableCache);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the erased cast compiles without
        // a throws clause. The return type just lets callers write throw, since the method never
        // returns.
        throw (T) thrown;
    }
}
