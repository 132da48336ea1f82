/*
 * Serves as a Glide encoder that writes a WebP drawable's raw bytes to a cache file, and also
 * holds a set of stateless helpers for pointer hit tests, Giphy rendition and URL lookup, Kotlin
 * type bounds, dialog text binding and simple factories. On the encode path Glide asks
 * getEncodeStrategy, gets SOURCE, then calls encode, which copies the drawable's buffer and
 * reports success as a Boolean. The helpers share no mutable state, and none needs to be called
 * before another. The only shared value is TAG, which is used for logging in encode.
 */
package app.stickers

import android.graphics.Typeface
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.compose.animation.core.Transition
import app.config.DefaultsHolder
import app.config.ServiceFactory
import cache.SetFactory
import com.google.common.base.Preconditions
import com.giphy.sdk.core.models.Image
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.core.models.enums.RenditionType
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.StatusExceptionMapper
import com.google.android.gms.internal.measurement.zzpt
import com.quadarix.bobblesdk.content_core.interfaces.BobbleContentModule
import com.quadarix.bobblesdk.content_core.interfaces.animation_sticker.AnimatedStickerModule
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.google.android.gms.common.internal.ApiExceptionUtil
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.utils.MDUtil.maybeSetTextColor
import com.afollestad.materialdialogs.utils.MDUtil.resolveString
import com.bumptech.glide.load.ResourceEncoder
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.load.engine.Resource
import geometry.OffsetBits
import geometry.SizeBits
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import mediatype.VerifyMediaContinuation
import androidx.compose.ui.tooling.animation.TransitionComposeAnimation
import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import unit.IntSizeBits
import com.bumptech.glide.util.ByteBufferUtil
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.max
import kotlin.math.min

object WebpEncoder : StatusExceptionMapper, ServiceFactory,
    SetFactory, ResourceEncoder<WebpDrawable> {

    /**
     * Measures how much room is left from offset to bufferEnd, never below zero and never above
     * boxEnd; offset 30, bufferEnd 100, boxEnd 50 gives min(70, 50) = 50, while offset 120 gives
     * max(0, -20) = 0.
     */
    @JvmStatic
    fun clampOffset(offset: Int, boxEnd: Int, bufferEnd: Int) = min(max(0, bufferEnd - offset), boxEnd)

    @JvmStatic
    fun KotlinType.asFlexibleType(): FlexibleType {
        val ex = unwrap()

        return ex as FlexibleType
    }

    /**
     * Used both as the isLoggable tag and as the log tag in encode, so the two stay in step.
     */
    private const val TAG = "WebpEncoder"

    @JvmStatic
    fun PointerInputChange.isLeadingOnly() = !pressed && previousPressed

    @JvmStatic
    fun PointerInputChange.isTrailingOnly() = !isConsumed && pressed && !previousPressed

    @JvmStatic
    fun PointerInputChange.isStartOnly() = pressed && !previousPressed

    @JvmStatic
    fun checkBounds(xOffset: Int, yOffset: Int, inputWidth: Int,
                    inputHeight: Int, imageWidth: Int) {
        Preconditions.checkArgument(inputHeight >= 0)
        Preconditions.checkArgument(xOffset >= 0)
        Preconditions.checkArgument(inputWidth >= 0)
        Preconditions.checkArgument(xOffset + inputHeight <= imageWidth)
        Preconditions.checkArgument(inputWidth + inputHeight <= yOffset)
    }

    @JvmStatic
    fun pickImage(
        media: Media,
        imageType: RenditionType,
    ): Image? {
        // The when covers every RenditionType constant and returns that rendition's field as it
        // is, so a rendition the media lacks comes back as whatever that field holds.
        return when (imageType) {
            RenditionType.original -> media.images.original
            RenditionType.downsized -> media.images.downsized
            RenditionType.downsizedMedium -> media.images.downsizedMedium
            RenditionType.downsizedLarge -> media.images.downsizedLarge
            RenditionType.fixedWidth -> media.images.fixedWidth
            RenditionType.fixedWidthSmall -> media.images.fixedWidthSmall
            RenditionType.fixedWidthDownsampled -> media.images.fixedWidthDownsampled
            RenditionType.fixedWidthStill -> media.images.fixedWidthStill
            RenditionType.looping -> media.images.looping
            RenditionType.fixedHeight -> media.images.fixedHeight
            RenditionType.originalStill -> media.images.originalStill
            RenditionType.preview -> media.images.preview
            RenditionType.fixedHeightStill -> media.images.fixedHeightStill
            RenditionType.fixedHeightDownsampled -> media.images.fixedHeightDownsampled
            RenditionType.fixedHeightSmall -> media.images.fixedHeightSmall
            RenditionType.fixedHeightSmallStill -> media.images.fixedHeightSmallStill
            RenditionType.fixedWidthSmallStill -> media.images.fixedWidthSmallStill
            RenditionType.downsizedSmall -> media.images.downsizedSmall
            RenditionType.downsizedStill -> media.images.downsizedStill
        }
    }


    @JvmStatic
    fun KotlinType.isFlexible(): Boolean = unwrap() is FlexibleType

    @JvmStatic
    fun PointerInputChange.isOutside(place: Long): Boolean {
        val h = OffsetBits.x(position)
        val v = OffsetBits.y(position)
        val m = IntSizeBits.height(place)
        // The width comes from the high 32 bits of place, and the height comes from IntSizeBits;
        // points on the edge count as inside.
        return h < 0 || h > (place shr 32).toInt() || v < 0 || v > m
    }

    @JvmStatic
    fun PointerInputChange.isOutsideWithPadding(
        place: Long,
        handlePosition: Long,
    ): Boolean {
        // Only touch pointers get the extra margin; mouse and stylus use the plain bounds.
        if (type != PointerType.Touch) {
            return isOutside(place)
        }

        val h = OffsetBits.x(position)
        val v = OffsetBits.y(position)
        val l = -SizeBits.width(handlePosition)
        val startX = SizeBits.width(handlePosition) + (place shr 32).toInt()
        val cx = -SizeBits.height(handlePosition)

        val m = IntSizeBits.height(place)
        // The box is grown on every side by the padding's width horizontally and its height
        // vertically; with place 100x50 and padding 10x5, x must stay within -10..110 and y within
        // -5..55.
        return h < l || h > startX || v < cx || v > SizeBits.height(handlePosition) + m
    }



    @JvmStatic
    fun KotlinType.getLowerBound(): SimpleType {
        // Flexible types give their lower bound and simple types stand for themselves; any other
        // unwrapped kind throws IllegalStateException.
        return when (val ex = unwrap()) {
            is FlexibleType -> ex.lowerBound
            is SimpleType -> ex
            else -> throw IllegalStateException("unexpected type $ex")
        }
    }


    @JvmStatic
    fun Set<String>.excludeSupportedTypes(isNonSticker: Boolean): Set<String> {
        // Returns the receiver itself, not a copy, on every early exit: non-sticker requests, a
        // missing or non-content module, or a null adapter or type list.
        if (isNonSticker) {
            return this
        }
        val contentModule =
            BobbleCoreSDK.getModule(AnimatedStickerModule::class.java) as? BobbleContentModule
                ?: return this
        val supportedContentTypes = contentModule.getBobbleContentAdapter()?.getSupportedContentTypes() ?: return this
        // Removes from a copy, so the caller's set is never changed.
        return this.toMutableSet().apply {
            removeAll(supportedContentTypes)
        }
    }

    @JvmStatic
    fun Transition<*>.createEnumHolder(): TransitionComposeAnimation<*>? {
        // Returns null when the transition has no current state yet.
        val value = currentState ?: return null

        // Enum states expose every constant, any other state stands alone
        val clazz = value.javaClass.enumConstants?.toSet() ?: setOf(value)
        if (this.label == null) {
            // The class name is resolved here but its result is not used
            value::class.simpleName
        }
        // The label check above has no effect on the holder that is built.
        return TransitionComposeAnimation(this, clazz)
    }

    @JvmStatic
    fun MaterialDialog.bindText(
        textView: TextView,
        stringId: Int? = null,
        text: CharSequence? = null,
        colorAttr: Int = 0,
        typeface: Typeface?,
        size: Int? = null
    ) {
        // Explicit text wins over stringId, so stringId is resolved only when text is null.
        val txt = text ?: resolveString(this, stringId, colorAttr)
        if (txt != null) {
            (textView.parent as View).visibility = View.VISIBLE
            textView.visibility = View.VISIBLE
            textView.text = txt
            if (typeface != null) {
                textView.typeface = typeface
            }
            textView.maybeSetTextColor(context, size)
        } else {
            textView.visibility = View.GONE
        }
    }

    @JvmStatic
    fun getSelectionOrDefault(change: PointerInputChange, asCodepoint: Boolean): Long {
        // Computes the movement since the previous event as position minus previousPosition.
        val end = change.previousPosition
        val min = OffsetBits.minus(change.position, end)
        // A consumed change reports no movement unless asCodepoint is true; in that case the delta
        // is returned even after consumption.
        if (!asCodepoint && change.isConsumed) return OffsetBits.ZERO

        return min
    }

    /**
     * SOURCE makes Glide cache the original data, which matches encode writing the drawable's
     * untouched byte buffer.
     */
    override fun getEncodeStrategy(options: Options): EncodeStrategy = EncodeStrategy.SOURCE

    @JvmStatic
    fun KotlinType.getUpperBound(): SimpleType {
        // Mirrors getLowerBound but takes the upper bound of a flexible type.
        return when (val ex = unwrap()) {
            is FlexibleType -> ex.upperBound
            is SimpleType -> ex
            else -> throw IllegalStateException("unexpected type $ex")
        }
    }

    @JvmStatic
    fun ClassLoader.loadClassOrNull(fqName: String): Class<*>? = try {
        // Passes false for initialize, so the class's static initializers do not run while it is
        // looked up; only ClassNotFoundException becomes null.
        Class.forName(fqName, false, this)
    } catch (e: ClassNotFoundException) {
        null
    }


    override fun encode(data: Resource<WebpDrawable>, file: File, options: Options): Boolean {
        val drawable = (data as Resource<*>).get() as WebpDrawable

        var result = true
        try {
            // asReadOnlyBuffer gives a view with its own position, so writing the file does not
            // move the drawable's buffer position.
            ByteBufferUtil.toFile(
                drawable.buffer.asReadOnlyBuffer(),
                file
            )
        } catch (e: IOException) {
            // Level 5 is Log.WARN; the warning is written only when that level is enabled for TAG.
            if (Log.isLoggable(TAG, 5)) {
                Log.w(TAG, "Failed to encode WebP drawable data", e)
            }
            // Only IOException is turned into false; any other exception escapes to Glide.
            result = false
        }

        return result
    }

    @JvmStatic
    fun getUriForType(image: Image, d: VerifyMediaContinuation): Uri? =
        when (d) {
            VerifyMediaContinuation.STICKER -> {
                if (image.webPUrl.isNullOrEmpty().not())
                    Uri.parse(image.webPUrl)
                else null
            }
            VerifyMediaContinuation.GIF -> {
                if (image.gifUrl.isNullOrEmpty().not())
                    Uri.parse(image.gifUrl)
                else null
            }
            VerifyMediaContinuation.MP4 -> {
                if (image.mp4Url.isNullOrEmpty().not())
                    Uri.parse(image.mp4Url)
                else null
            }
        }

    /**
     * Each call builds a new empty map; ConcurrentHashMap rejects null keys and values.
     */
    override fun createCache(): Any = ConcurrentHashMap<Any, Any>()

    /**
     * Delegates status-to-exception mapping entirely to ApiExceptionUtil.
     */
    override fun getException(status: Status): Exception = ApiExceptionUtil.fromStatus(status)

    override fun createDefault(): Any {
        // The defaults list is read but not used
        DefaultsHolder.allDefaults
        return zzpt.zzd()
    }

}
