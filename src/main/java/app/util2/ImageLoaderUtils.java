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
import com.pelbezo.presentation.base.BaseAct;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ImageLoaderUtils {
    public static final Object compressFile(File file, Context context, Continuation<? super File> continuation) {
        return ix.g_2.f(continuation, ix.u0_2.c, new qs.b_2(qs.a_2.a, context, file, null));
    }

    /**
     * The +1 starts the result just past the located ".", so the dot itself is never returned.
     */
    public static final String getFileExtension(String str) {
        String substring = str.substring(gx.s_2.G(str, ".", 6) + 1);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
        return substring;
    }

    /**
     * Returns 0 when the file is missing or the duration key is absent or not a number. Any
     * Throwable is rethrown unchanged and undeclared.
     */
    public static final long getVideoDurationMs(Context context, File file) {
        try {
            Intrinsics.checkNotNullParameter(file, "<this>");
            Intrinsics.checkNotNullParameter(context, "context");
            if (!file.exists()) {
                return 0L;
            }
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(context, Uri.parse(file.getAbsolutePath()));
            // 9 is MediaMetadataRetriever.METADATA_KEY_DURATION, given as milliseconds in a
            // decimal string.
            String extractMetadata = retriever.extractMetadata(9);
            retriever.release();
            long duration = 0L;
            if (extractMetadata != null) {
                Long parsed = gx.n_2.k(extractMetadata);
                if (parsed != null) {
                    duration = parsed;
                }
            }
            return duration;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original Throwable. The RuntimeException return type only
            // lets this read as a throw statement.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A null obj does nothing. Strings become image requests, and a non-zero Integer is set as a
     * resource id. Other types are ignored. A new loader is built on every call.
     */
    public static final void loadImage(ImageView iv, Object obj, ProgressBar progressBar, Drawable drawable, boolean isCircle, boolean isBlur, boolean disableCache) {
        Intrinsics.checkNotNullParameter(iv, "iv");
        if (obj == null) {
            return;
        }
        Context context = iv.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "iv.context");
        j7.h_2.a_2 builder = new j7.h_2.a_2(context);
        builder.c = rb.g_2.g(new Function0() {
            @Override
            public Object invoke() {
                ImageView imageView = iv;
                Context context2 = imageView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "iv.context");
                s7.c_2.a_2 cacheBuilder = new s7.c_2.a_2(context2);
                cacheBuilder.b = 0.25d;
                return cacheBuilder.a();
            }
        });
        u7.b_2 currentDefaults = builder.b;
        // With disableCache, both cache policies passed into the defaults below become DISABLED.
        // Otherwise both are ENABLED.
        u7.a_2 readPolicy = disableCache ? u7.a_2.DISABLED : u7.a_2.ENABLED;
        u7.b_2 defaults = u7.b_2.a(u7.b_2.a(u7.b_2.a(currentDefaults, null, null, readPolicy, 24575), null, disableCache ? u7.a_2.DISABLED : u7.a_2.ENABLED, null, 28671), y7.c_2.a_2.a, null, null, 32751);
        builder.b = defaults;
        j7.j_2 imageLoader = builder.a();
        if (obj instanceof String) {
            String str = (String) obj;
            // Anything that is not a remote or content URI is treated as a local file path
            if (!gx.o_2.s(str, "http", false) && !gx.o_2.s(str, "content://", false)) {
                // Local files get only the circle option. There is no placeholder, progress bar or
                // blur.
                File file = new File((String) obj);
                Context context2 = iv.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "iv.context");
                u7.g_2.a_2 requestBuilder = new u7.g_2.a_2(context2);
                requestBuilder.c = file;
                requestBuilder.b(0);
                requestBuilder.b(0);
                requestBuilder.c(iv);
                if (isCircle) {
                    requestBuilder.d(new x7.a_2());
                }
                imageLoader.b(requestBuilder.a());
                return;
            }
            // When the caller passes no drawable, this falls back to ic_placeholder. The same
            // drawable is assigned to two request fields below.
            if (drawable == null) {
                drawable = ContextCompat.getDrawable(iv.getContext(), R.drawable.ic_placeholder);
            }
            Context context3 = iv.getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "iv.context");
            u7.g_2.a_2 remoteRequestBuilder = new u7.g_2.a_2(context3);
            remoteRequestBuilder.c = obj;
            remoteRequestBuilder.c(iv);
            remoteRequestBuilder.b(0);
            remoteRequestBuilder.r = Boolean.FALSE;
            remoteRequestBuilder.b(0);
            remoteRequestBuilder.G = drawable;
            remoteRequestBuilder.F = 0;
            remoteRequestBuilder.E = drawable;
            remoteRequestBuilder.D = 0;
            // The progress bar is shown in the first callback and hidden in each of the other
            // three, so it goes away however the request ends.
            remoteRequestBuilder.e = new u7.g_2.b_2() {
                @Override
                public void g(u7.g_2 request) {
                    View view = progressBar;
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void d(u7.g_2 request, u7.p_2 result) {
                    Intrinsics.checkNotNullParameter(result, "result");
                    View view = progressBar;
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                }

                @Override
                public void n(u7.g_2 request, u7.e_2 result) {
                    Intrinsics.checkNotNullParameter(result, "result");
                    View view = progressBar;
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                }

                @Override
                public void r(u7.g_2 request) {
                    View view = progressBar;
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                }
            };
            if (isCircle) {
                remoteRequestBuilder.d(new x7.a_2());
            }
            if (isBlur) {
                Context context4 = iv.getContext();
                Intrinsics.checkNotNullExpressionValue(context4, "iv.context");
                remoteRequestBuilder.d(new BlurTransformation(context4));
            }
            imageLoader.b(remoteRequestBuilder.a());
        } else if ((obj instanceof Integer) && !Intrinsics.areEqual(obj, 0)) {
            iv.setImageResource(((Number) obj).intValue());
        }
    }
    public static final void openVideoUrl(BaseAct activity, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri parse = Uri.parse(url);
        Intrinsics.checkNotNullExpressionValue(parse, "parse(url)");
        intent.setDataAndType(parse, "video/*");
        activity.startActivity(intent);
    }

    /**
     * colorRes is a color resource id, not a color value. It is resolved with the view's context.
     */
    public static final void setTintColor(ImageView imageView, int colorRes) {
        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(ContextCompat.getColor(imageView.getContext(), colorRes)));
    }

    /**
     * Flag bit 4 forces blur off and bit 8 forces the cache on, overriding the arguments. For
     * example, flags 12 sets both bits.
     */
    public static void loadUrlImage(AppCompatImageView appCompatImageView, String str, boolean blur, boolean useCache, int flags) {
        Integer noResource = 0;
        if ((flags & 4) != 0) {
            blur = false;
        }
        if ((flags & 8) != 0) {
            useCache = true;
        }
        Intrinsics.checkNotNullParameter(appCompatImageView, "iv");
        Drawable drawable = ContextCompat.getDrawable(appCompatImageView.getContext(), R.drawable.ic_placeholder);
        j7.h_2 imageLoader = j7.a_2.d(appCompatImageView.getContext());
        Context context = appCompatImageView.getContext();
        u7.g_2.a_2 requestBuilder = new u7.g_2.a_2(context);
        requestBuilder.c = str;
        requestBuilder.c(appCompatImageView);
        requestBuilder.b(0);
        requestBuilder.b(0);
        requestBuilder.r = Boolean.FALSE;
        requestBuilder.G = drawable;
        requestBuilder.F = noResource;
        // useCache drives both cache policies together.
        requestBuilder.u = useCache ? u7.a_2.ENABLED : u7.a_2.DISABLED;
        requestBuilder.v = useCache ? u7.a_2.ENABLED : u7.a_2.DISABLED;
        requestBuilder.E = drawable;
        requestBuilder.D = noResource;
        if (blur) {
            Context context2 = appCompatImageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "iv.context");
            requestBuilder.d(new BlurTransformation(context2));
        }
        imageLoader.b(requestBuilder.a());
    }
    /**
     * Flag bit 16 clears circle, bit 32 clears blur and bit 64 disables the cache. Flags 0 keeps
     * the arguments as given. No progress bar is used.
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
        throw (T) thrown;
    }
}
