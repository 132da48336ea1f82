package app.util2

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import coil.ImageLoader
import coil.imageLoader
import coil.memory.MemoryCache
import coil.request.CachePolicy
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.transform.CircleCropTransformation
import com.pelbezo.R
import com.pelbezo.presentation.base.BaseAct
import id.zelory.compressor.Compressor
import java.io.File
import kotlinx.coroutines.Dispatchers

object ImageLoaderUtils {
    /**
     * Compresses the image file with the compressor's default settings, on the IO dispatcher.
     */
    @JvmStatic
    suspend fun compressFile(file: File, context: Context): File =
        Compressor.compress(context, file, Dispatchers.IO)

    /**
     * The +1 starts the result just past the located ".", so the dot itself is never returned.
     */
    @JvmStatic
    fun getFileExtension(str: String): String = str.substring(str.lastIndexOf(".") + 1)

    /**
     * Returns 0 when the file is missing or the duration key is absent or not a number.
     */
    @JvmStatic
    fun getVideoDurationMs(context: Context, file: File): Long {
        if (!file.exists()) {
            return 0L
        }
        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(context, Uri.parse(file.absolutePath))
        // METADATA_KEY_DURATION, given as milliseconds in a decimal string.
        val extractMetadata = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        retriever.release()
        return extractMetadata?.toLongOrNull() ?: 0L
    }

    /**
     * A null obj does nothing. Strings become image requests, and a non-zero Integer is set as a
     * resource id. Other types are ignored. A new loader is built on every call.
     */
    @JvmStatic
    fun loadImage(
        iv: ImageView,
        obj: Any?,
        progressBar: ProgressBar?,
        drawable: Drawable?,
        isCircle: Boolean,
        isBlur: Boolean,
        disableCache: Boolean
    ) {
        if (obj == null) {
            return
        }
        // With disableCache, both cache policies become DISABLED. Otherwise both are ENABLED.
        val policy = if (disableCache) CachePolicy.DISABLED else CachePolicy.ENABLED
        val imageLoader = ImageLoader.Builder(iv.context)
            .memoryCache { MemoryCache.Builder(iv.context).maxSizePercent(0.25).build() }
            .memoryCachePolicy(policy)
            .diskCachePolicy(policy)
            .build()
        if (obj is String) {
            // Anything that is not a remote or content URI is treated as a local file path
            if (!obj.startsWith("http") && !obj.startsWith("content://")) {
                // Local files get only the circle option. There is no placeholder, progress bar or
                // blur.
                val request = ImageRequest.Builder(iv.context).data(File(obj)).target(iv)
                if (isCircle) {
                    request.transformations(CircleCropTransformation())
                }
                imageLoader.enqueue(request.build())
                return
            }
            // When the caller passes no drawable, this falls back to ic_placeholder. The same
            // drawable is used as placeholder and error image.
            val placeholder = drawable ?: ContextCompat.getDrawable(iv.context, R.drawable.ic_placeholder)
            val request = ImageRequest.Builder(iv.context)
                .data(obj)
                .target(iv)
                .allowHardware(false)
                .placeholder(placeholder)
                .error(placeholder)
                // The progress bar is shown when the request starts and hidden however it ends.
                .listener(object : ImageRequest.Listener {
                    override fun onStart(request: ImageRequest) {
                        progressBar?.visibility = View.VISIBLE
                    }

                    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                        progressBar?.visibility = View.GONE
                    }

                    override fun onError(request: ImageRequest, result: ErrorResult) {
                        progressBar?.visibility = View.GONE
                    }

                    override fun onCancel(request: ImageRequest) {
                        progressBar?.visibility = View.GONE
                    }
                })
            val transformations = ArrayList<coil.transform.Transformation>()
            if (isCircle) {
                transformations.add(CircleCropTransformation())
            }
            if (isBlur) {
                transformations.add(BlurTransformation(iv.context))
            }
            request.transformations(transformations)
            imageLoader.enqueue(request.build())
        } else if (obj is Int && obj != 0) {
            iv.setImageResource(obj)
        }
    }

    @JvmStatic
    fun openVideoUrl(activity: BaseAct<*, *>, url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(Uri.parse(url), "video/*")
        activity.startActivity(intent)
    }

    /**
     * colorRes is a color resource id, not a color value. It is resolved with the view's context.
     */
    @JvmStatic
    fun setTintColor(imageView: ImageView, colorRes: Int) {
        ImageViewCompat.setImageTintList(
            imageView, ColorStateList.valueOf(ContextCompat.getColor(imageView.context, colorRes))
        )
    }

    /**
     * Flag bit 4 forces blur off and bit 8 forces the cache on, overriding the arguments. For
     * example, flags 12 sets both bits.
     */
    @JvmStatic
    fun loadUrlImage(appCompatImageView: AppCompatImageView, str: String?, blur: Boolean, useCache: Boolean, flags: Int) {
        val blurred = if ((flags and 4) != 0) false else blur
        val cached = if ((flags and 8) != 0) true else useCache
        val drawable = ContextCompat.getDrawable(appCompatImageView.context, R.drawable.ic_placeholder)
        // useCache drives both cache policies together.
        val policy = if (cached) CachePolicy.ENABLED else CachePolicy.DISABLED
        val request = ImageRequest.Builder(appCompatImageView.context)
            .data(str)
            .target(appCompatImageView)
            .allowHardware(false)
            .placeholder(drawable)
            .error(drawable)
            .memoryCachePolicy(policy)
            .diskCachePolicy(policy)
        if (blurred) {
            request.transformations(BlurTransformation(appCompatImageView.context))
        }
        appCompatImageView.context.imageLoader.enqueue(request.build())
    }

    /**
     * Flag bit 16 clears circle, bit 32 clears blur and bit 64 disables the cache. Flags 0 keeps
     * the arguments as given. No progress bar is used.
     */
    @JvmStatic
    fun loadImageWithDefaults(
        appCompatImageView: AppCompatImageView,
        obj: Any?,
        drawable: Drawable?,
        isCircle: Boolean,
        isBlur: Boolean,
        flags: Int
    ) {
        val circle = if ((flags and 16) != 0) false else isCircle
        val blurred = if ((flags and 32) == 0) isBlur else false
        val disableCache = (flags and 64) != 0
        loadImage(appCompatImageView, obj, null, drawable, circle, blurred, disableCache)
    }
}

// The extension forms Kotlin callers use.
fun AppCompatImageView.loadImageWithDefaults(
    obj: Any?,
    drawable: Drawable?,
    isCircle: Boolean,
    isBlur: Boolean,
    flags: Int
) = ImageLoaderUtils.loadImageWithDefaults(this, obj, drawable, isCircle, isBlur, flags)

fun AppCompatImageView.loadUrlImage(str: String?, blur: Boolean = false, useCache: Boolean = true, flags: Int = 0) =
    ImageLoaderUtils.loadUrlImage(this, str, blur, useCache, flags)
