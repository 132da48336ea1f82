/*
 * Extension functions that wrap Glide, either to show images in an ImageView or to fetch a
 * drawable, bitmap or file as a suspend call. The view helpers build a request, optionally pass it
 * through a caller lambda that returns the RequestBuilder to use, and end with into(view). The
 * suspend helpers start a request inside suspendCancellableCoroutine and resume it from a
 * CustomTarget or a GlideRequestListener callback. resumeIfActive drops any callback that arrives
 * after the coroutine has already finished. Where memoryCache is false, which is the default, the
 * call becomes skipMemoryCache(true), so the in-memory cache is bypassed.
 */
package com.quadarix.bobblesdk.core.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.ImageView.ScaleType
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.quadarix.bobblesdk.core.interfaces.GlideRequestListener
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

fun ImageView.renderUrl(url: String, builder: ((RequestBuilder<Drawable>) -> RequestBuilder<Drawable>)? = null) {
    var requestBuilder = Glide.with(this).load(url)
    // A null builder keeps the original request. Otherwise, whatever the lambda returns replaces
    // it, so the lambda must return the chained builder.
    requestBuilder = builder?.invoke(requestBuilder) ?: requestBuilder
    requestBuilder.into(this)
}

fun ImageView.renderUrlFit(url: String) {
    scaleType = ScaleType.FIT_XY
    // The image loads only when GeneralUtils.isValidContextForGlide accepts the view's context;
    // otherwise the call does nothing, although the scale type is still set.
    if(GeneralUtils.isValidContextForGlide(context))
        Glide.with(this).load(url).into(this)
}

fun ImageView.renderBitmapFit(bitmap: Bitmap, memoryCache: Boolean = false) {
    scaleType = ScaleType.FIT_XY
    Glide.with(this).load(bitmap).skipMemoryCache(!memoryCache).into(this)
}

fun ImageView.renderAny(any: Any, memoryCache: Boolean = false, diskCache: Boolean = true) {
    // diskCache=true maps to DiskCacheStrategy.ALL and false maps to NONE; memoryCache is
    // inverted, as in the other helpers.
    Glide.with(this).asDrawable().load(any).diskCacheStrategy(if (diskCache) DiskCacheStrategy.ALL else DiskCacheStrategy.NONE).skipMemoryCache(!memoryCache).into(this)
}

fun ImageView.renderBitmap(bitmap: Bitmap, memoryCache: Boolean = false, builder: ((RequestBuilder<Drawable>) -> RequestBuilder<Drawable>)? = null) {
    var requestBuilder = Glide.with(this).load(bitmap).skipMemoryCache(!memoryCache)
    requestBuilder = builder?.invoke(requestBuilder) ?: requestBuilder
    requestBuilder.into(this)
}

fun ImageView.renderRoundedDrawable(drawable: Drawable?) {
    // The drawable is circle-cropped and never written to the disk cache.
    Glide
        .with(this)
        .asDrawable()
        .load(drawable)
        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
        .circleCrop()
        .into(this)
}

fun ImageView.renderDrawable(drawable: Drawable) {
    if(GeneralUtils.isValidContextForGlide(context))
        Glide
            .with(this)
            .asDrawable()
            .load(drawable)
            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
            .into(this)
}

suspend fun ImageView.renderBitmapSync(bitmap: Bitmap, memoryCache: Boolean = false): Boolean {
    // Suspends until the listener's onComplete fires, then returns its boolean.
    return suspendCancellableCoroutine { continuation ->
        Glide.with(this)
            .load(bitmap)
            .skipMemoryCache(!memoryCache)
            .listener(object : GlideRequestListener {
                override fun onComplete(result: Boolean) {
                    continuation.resumeIfActive(result)
                }
            })
            .into(this)
    }
}

fun Context.preloadImage(url: String?) {
   if(GeneralUtils.isValidContextForGlide(this))
       Glide.with(this).load(url).preload()
}

/**
 * Fetching drawable from url synchronously in a coroutine friendly way
 */
suspend fun Context.loadDrawableSyncResult(url: String, memoryCache: Boolean = false, requestBuilder: ((RequestBuilder<Drawable>) -> RequestBuilder<Drawable>)? = null) = suspendCancellableCoroutine<Result<Drawable>> { continuation ->
    val customTarget = object : CustomTarget<Drawable>() {
        // Clearing the target before a result arrives ends the call with a failure Result; a clear
        // that comes after a resume is ignored.
        override fun onLoadCleared(placeholder: Drawable?) {
            continuation.resumeIfActive(Result.failure(Exception()))
        }

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            continuation.resumeIfActive(Result.success(resource))
        }

        // A failed load that still has an error drawable, for example one set through
        // requestBuilder's error(), counts as success and returns that drawable.
        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            if (errorDrawable != null) {
                continuation.resumeIfActive(Result.success(errorDrawable))
            } else {
                continuation.resumeIfActive(Result.failure(Exception()))
            }
        }
    }

    var request = Glide.with(this).load(url).skipMemoryCache(!memoryCache)
    request = requestBuilder?.invoke(request) ?: request
    request.into(customTarget)

    // On cancellation the target is cleared so Glide stops the load; its onLoadCleared then finds
    // the continuation inactive.
    continuation.invokeOnCancellation { Glide.with(this).clear(customTarget) }
}

/**
 * Fetching bitmap from url synchronously in a coroutine friendly way
 */
suspend fun Context.downloadBitmapSync(url: String, memoryCache: Boolean = false) = suspendCancellableCoroutine<Bitmap> { continuation ->
    val customTarget = object : CustomTarget<Bitmap>() {
        override fun onLoadCleared(placeholder: Drawable?) {
            // Throws nothing if the continuation has already completed, because cancel then has no
            // effect.
            continuation.cancel(Exception("Failed to load"))
        }

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
           continuation.resumeIfActive(resource)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            // Resumed rather than cancelled: cancelling clears the target, which Glide refuses
            // inside its own callback.
            if (continuation.isActive) continuation.resumeWithException(Exception("Failed to load"))
        }
    }

    // asBitmap makes Glide decode to a Bitmap, matching the CustomTarget<Bitmap> type.
    Glide.with(this).asBitmap().load(url).skipMemoryCache(!memoryCache).into(customTarget)
    continuation.invokeOnCancellation { Glide.with(this).clear(customTarget) }
}

/**
 * Fetching image file from url synchronously in a coroutine friendly way
 */
suspend fun Context.downloadImageAsFileSync(url: String) = suspendCancellableCoroutine<File> { continuation ->
    val customTarget = object : CustomTarget<File>() {
        override fun onLoadCleared(placeholder: Drawable?) {
            continuation.cancel(Exception("Failed to load"))
        }

        override fun onResourceReady(resource: File, transition: Transition<in File>?) {
            continuation.resumeIfActive(resource)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            // Resumed rather than cancelled: cancelling clears the target, which Glide refuses
            // inside its own callback.
            if (continuation.isActive) continuation.resumeWithException(Exception("Failed to load"))
        }
    }

    // downloadOnly delivers the File that Glide stores in its disk cache instead of a decoded
    // image.
    Glide.with(this).downloadOnly().load(url).into(customTarget)
    continuation.invokeOnCancellation { Glide.with(this).clear(customTarget) }
}

/**
 * The request is bound to the view's Context rather than to the view itself.
 */
suspend fun ImageView.loadImageUrlAsync(url: String): Boolean = suspendCancellableCoroutine { continuation ->
    Glide.with(context)
        .load(url)
        .listener(object : GlideRequestListener {
            override fun onComplete(result: Boolean) {
                continuation.resumeIfActive(result)
            }
        })
        .into(this@loadImageUrlAsync)
}

/**
 * isActive turns false once the continuation is resumed or cancelled, so a second callback does
 * not call resume again.
 */
fun <T> CancellableContinuation<T>.resumeIfActive(value: T) {
    if (isActive) {
        resume(value)
    }
}
