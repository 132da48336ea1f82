/*
 * Each function forwards to ImageLoaderUtils with the receiver view first. compressFile passes the
 * current continuation to the Java method, which returns either the file or the suspension marker
 * and then resumes the continuation later.
 */
package app.util2

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The Kotlin forms of ImageLoaderUtils' statics that the callers use.

suspend fun compressFile(file: File, context: Context): File =
    suspendCoroutineUninterceptedOrReturn { ImageLoaderUtils.compressFile(file, context, it) }

fun AppCompatImageView.loadImageWithDefaults(
    obj: Any?,
    drawable: Drawable?,
    isCircle: Boolean,
    isBlur: Boolean,
    flags: Int
) = ImageLoaderUtils.loadImageWithDefaults(this, obj, drawable, isCircle, isBlur, flags)

/**
 * Defaults: no blur, cache on, no flags.
 */
fun AppCompatImageView.loadUrlImage(str: String?, blur: Boolean = false, useCache: Boolean = true, flags: Int = 0) =
    ImageLoaderUtils.loadUrlImage(this, str, blur, useCache, flags)
