/*
 * Shows animated stickers as still images and exports them for sharing when the animation
 * processor does not report the device as compatible. start() reads that compatibility from the
 * core SDK, and canRender depends on it, so start must finish before any content is accepted.
 * render and export choose the same kind of URL: the WebP sticker variant when the caller's
 * metadata lists the wasticker mime type, otherwise the GIF. render loads that URL into a pooled
 * Glide view and logs impressions through one shared view logger. export downloads the file
 * through Glide, copies it into a sharing directory, exposes it through a FileProvider URI and
 * logs the share.
 */
package com.quadarix.bobblesdk.animated_stickers

import android.os.SystemClock
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.quadarix.bobblesdk.animated_stickers.data.model.api.ApiAnimatedSticker
import com.quadarix.bobblesdk.animated_stickers.data.model.api.FixedWidthResource
import com.quadarix.bobblesdk.animated_stickers.data.model.db.AnimatedStickerDbModel
import com.quadarix.bobblesdk.animated_stickers.events.GifEvents
import com.quadarix.bobblesdk.animated_stickers.room.AnimatedStickerDB
import com.quadarix.bobblesdk.animated_stickers.sdk.AnimatedStickerContent
import com.quadarix.bobblesdk.animated_stickers.sdk.AnimatedStickersSDK
import com.quadarix.bobblesdk.animated_stickers.sdk.DbAnimatedStickerContent
import com.quadarix.bobblesdk.content_core.interfaces.BobbleContent
import com.quadarix.bobblesdk.content_core.interfaces.ContentRenderingContext
import com.quadarix.bobblesdk.content_core.interfaces.animation_processor.AnimationProcessorModule
import com.quadarix.bobblesdk.content_core.model.ContentMetadata
import com.quadarix.bobblesdk.content_core.sdk.BobbleContentOutput
import com.quadarix.bobblesdk.content_core.sdk.BobbleContentView
import com.quadarix.bobblesdk.content_core.util.RecyclableImageView
import com.quadarix.bobblesdk.content_core.views.GlideImageView
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.model.Tracker
import com.quadarix.bobblesdk.core.utils.FileUtil
import com.quadarix.bobblesdk.core.utils.ThemeUtil
import com.quadarix.bobblesdk.core.views.ImpressionImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Renders animated stickers as static images on devices that are not compatible
 * with the animation processor. Animation-related operations (play, pause) do nothing.
 */
class AnimatedStickerStaticRenderingInstance : ContentRenderingContext() {

    /**
     * Set only by start(). It stays false until then, so canRender rejects all content before
     * start has run.
     */
    private var isDeviceIncompatible = false

    /**
     * Shared pool. render inflates views from it, onViewRecycled returns them and dispose clears
     * it.
     */
    private val imageViewPool: RecyclableImageView =
        RecyclableImageView(4)

    /**
     * A property initializer writes the backing field without calling the setter, so the
     * eventLogger declared below is not touched during construction. Later assignments forward the
     * value to the logger before storing it.
     */
    override var packageName: String? = null
        set(value) {
            eventLogger.packageName = value
            field = value
        }

    override var isKeyboardView: Boolean = false
        set(value) {
            // The logger's sessionId field holds the keyboard-view flag; withSessionId turns it
            // into the session id when the batch is logged.
            eventLogger.sessionId = value
            field = value
        }

    override var screenName: String? = null
        set(value) {
            eventLogger.screenName = value
            field = value
        }

    /**
     * Built from the three properties' initial values (null, null, false). Changes made after
     * construction reach it only through the setters above.
     */
    private val eventLogger = GifEvents.GifViewedLogger(screenName, packageName, isKeyboardView)


    override suspend fun start() {
        val decoderModule = BobbleCoreSDK.getModule(AnimationProcessorModule::class.java)
        // A missing module and a module reporting false both count as incompatible. For example,
        // getModule returning null gives null ?: false = false, which is negated to true.
        isDeviceIncompatible = !(decoderModule?.isDeviceCompatible ?: false)
    }

    // No-op for incompatible devices
    override fun pause(contentView: BobbleContentView) {
    }

    // No-op for incompatible devices
    override fun play(contentView: BobbleContentView) {
    }

    /**
     * Downloads the file at [url] through Glide, suspending until it is available
     */
    private suspend fun downloadToFile(url: String): File = suspendCancellableCoroutine { cont ->
        val target = GifFileTarget(cont)
        // The coroutine stays suspended until the GifFileTarget holding the continuation resumes
        // it with the downloaded file or an error.
        Glide
            .with(AnimatedStickersSDK.applicationContext)
            .asFile()
            .load(url)
            .into(target)
        // Clearing the target on cancellation releases the pending Glide request for this
        // download.
        cont.invokeOnCancellation { Glide.with(AnimatedStickersSDK.applicationContext).clear(target) }
    }

    companion object {
        /**
         * Maps the density bucket to a size: hdpi gives small, xhdpi gives medium, xxhdpi and
         * xxxhdpi give full, and any other bucket gives tiny. The chosen field may itself be null.
         */
        private fun resourceForScreenResolution(sticker: ApiAnimatedSticker): FixedWidthResource? =
            when (ThemeUtil.getScreenResolution(AnimatedStickersSDK.applicationContext)) {
                "hdpi" -> sticker.fixedWidthSmall
                "xhdpi" -> sticker.fixedWidthMedium
                "xxhdpi", "xxxhdpi" -> sticker.fixedWidthFull
                else -> sticker.fixedWidthTiny
            }

        /**
         * Takes the screen-matched size only if it has a GIF, then tries small, medium and full in
         * that order. Tiny is the last resort, taken whether or not it has a GIF, so the result
         * can still lack a GIF or be null. For example, on xhdpi where medium has no GIF but small
         * does, small is returned.
         */
        private fun pickResourceForPrimaryUrl(sticker: ApiAnimatedSticker): FixedWidthResource? =
            resourceForScreenResolution(sticker)?.takeIf { it.gif != null }
                ?: sticker.fixedWidthSmall?.takeIf { it.gif != null }
                ?: sticker.fixedWidthMedium?.takeIf { it.gif != null }
                ?: sticker.fixedWidthFull?.takeIf { it.gif != null }
                ?: sticker.fixedWidthTiny

        /**
         * Uses the same fallback order as the GIF picker but tests for WebP. Callers fall back to
         * the GIF when this yields no WebP URL.
         */
        private fun pickResourceForSecondaryUrl(sticker: ApiAnimatedSticker): FixedWidthResource? =
            resourceForScreenResolution(sticker)?.takeIf { it.webp != null }
                ?: sticker.fixedWidthSmall?.takeIf { it.webp != null }
                ?: sticker.fixedWidthMedium?.takeIf { it.webp != null }
                ?: sticker.fixedWidthFull?.takeIf { it.webp != null }
                ?: sticker.fixedWidthTiny
    }

    override suspend fun export(
        content: BobbleContent,
        contentMetadata: ContentMetadata?,
    ): Result<BobbleContentOutput> =
        coroutineScope {
            try {
                val startMs = SystemClock.elapsedRealtime()
                
                // True only when metadata is present and its mime list contains this exact string.
                // Null metadata gives false.
                val supportsAstScript =
                    contentMetadata?.supportedMimeTypes
                        ?.contains("image/webp.wasticker") == true
                val downloadUrl =
                    when (content) {
                        is AnimatedStickerContent -> {
                            val sticker = content.apiSticker
                            val webpUrl =
                                if (supportsAstScript) {
                                    pickResourceForSecondaryUrl(sticker)?.webp?.url.orEmpty()
                                } else {
                                    ""
                                }
                            // The URL is empty when wasticker is unsupported or no WebP exists,
                            // and then the GIF URL is used. If both are missing the result is "",
                            // which fails the check below.
                            webpUrl.ifEmpty { pickResourceForPrimaryUrl(sticker)?.gif?.url.orEmpty() }
                        }

                        is DbAnimatedStickerContent -> {
                            val astUrl = if (supportsAstScript) content.resourcesUrl else null
                            // A non-null resourcesUrl is used even when it is empty. An empty
                            // value is not replaced by the preview URL and fails the check below.
                            astUrl ?: content.getPreviewUrl()
                        }

                        else -> null
                    }
                
                if (downloadUrl.isNullOrEmpty()) {
                    return@coroutineScope Result.failure<BobbleContentOutput>(Exception("No preview url found"))
                }
                
                // For example, ".../a.webp" gives "webp", then "image/webp", which is rewritten to
                // the wasticker type when supported. A URL with no recognizable extension gives ""
                // and a null mimeType, so isWebpSticker stays false.
                val downloadFileExtension = MimeTypeMap.getFileExtensionFromUrl(downloadUrl)
                var mimeType =
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(downloadFileExtension)

                if (mimeType == "image/webp" && supportsAstScript) {
                    mimeType = "image/webp.wasticker"
                }
                // Can only be true after the rewrite above, so a WebP downloaded without wasticker
                // support is reported as not a WebP sticker.
                val isWebpSticker = mimeType?.contains("image/webp.wasticker") == true

                val file = downloadToFile(downloadUrl)
                val outputPath =
                    withContext(Dispatchers.IO) {
                        val sharingDirectory =
                            FileUtil.createDirAndGetPath(
                                AnimatedStickersSDK.rootDir,
                                "sharing"
                            )
                        // The copy keeps the cached file's base name but takes the URL's
                        // extension, so the shared file carries its real type. For example, a
                        // cache file "abc.0" and a URL ending ".gif" give "abc.gif".
                        val outputFileName =
                            file.nameWithoutExtension + "." + downloadFileExtension
                        val outputPath =
                            FileUtil.join(sharingDirectory, outputFileName)
                        FileUtil.copy(file.absolutePath, outputPath)
                        outputPath
                    }
                // getUriForFile throws when the sharing directory is not covered by the provider's
                // configured paths. The outer catch turns that into a failed Result.
                val contentUri =
                    FileProvider.getUriForFile(
                        AnimatedStickersSDK.applicationContext,
                        AnimatedStickersSDK.fileProviderAuthority,
                        File(outputPath),
                    )

                val sharedAs = contentMetadata?.shareAs
                // Measures URL choice, download and copy. It does not include the logging calls
                // that follow.
                val latencyMs = SystemClock.elapsedRealtime() - startMs
                when (content) {
                    is AnimatedStickerContent -> GifEvents.logGifShared(content, sharedAs, isWebpSticker, latencyMs, packageName, isKeyboardView, screenName ?: "unknown")
                    is DbAnimatedStickerContent -> GifEvents.logGifSharedDirect(content, sharedAs, packageName, isWebpSticker, latencyMs, isKeyboardView, screenName ?: "unknown")
                }
                // This child runs inside coroutineScope, so export does not return until the
                // recents insert finishes. The catch stops a failed insert from cancelling the
                // scope and discarding the successful result.
                launch {
                    try {
                    when (content) {
                        is AnimatedStickerContent -> {
                            val gifUrl = content.getPreviewUrl()
                            val webpUrl =
                                pickResourceForSecondaryUrl(content.apiSticker)?.webp?.url
                            // Only API stickers are saved, keyed as "headless_" plus the id.
                            // DbAnimatedStickerContent is skipped.
                            AnimatedStickerDB.DatabaseProvider.getInstance()
                                .getStickerDao()
                                .insert(
                                    AnimatedStickerDbModel(
                                        content.id,
                                        null,
                                        null,
                                        null,
                                        gifUrl,
                                        webpUrl,
                                        "headless_${content.id}",
                                        content.legacyId,
                                    ),
                                )
                        }

                        else -> {
                        }
                    }
                    } catch (e: Exception) {
                        // A failed recents insert does not affect the exported file.
                    }
                }
                Result.success(
                    BobbleContentOutput(
                        content,
                        contentMetadata,
                        outputPath,
                        contentUri,
                        mimeType,
                    ),
                )
            } catch (e: Exception) {
                // Any exception from URL lookup, download, copy or URI creation is returned as a
                // failure rather than thrown.
                Result.failure(e)
            }
        }
    override fun render(content: BobbleContent, contentMetadata: ContentMetadata?, contentView: BobbleContentView) {
        // The view is taken from the pool on every call and typed as ImpressionImageView so that
        // onImpression can be attached.
        val imageView: ImpressionImageView = imageViewPool.inflateView(contentView) as GlideImageView
        val impressionCreatedMs = System.currentTimeMillis()
        
        val supportsAstScript =
            contentMetadata?.supportedMimeTypes
                ?.contains("image/webp.wasticker") == true
        // Uses the same choice as export, but with null-coalescing instead of ifEmpty, so an empty
        // WebP URL string is kept here rather than replaced by the GIF.
        val resolvedImageUrl =
            when (content) {
                is AnimatedStickerContent -> {
                    val sticker = content.apiSticker
                    (if (supportsAstScript) pickResourceForSecondaryUrl(sticker)?.webp?.url else null)
                        ?: pickResourceForPrimaryUrl(sticker)?.gif?.url
                }

                is DbAnimatedStickerContent -> {
                    val astUrl = if (supportsAstScript) content.resourcesUrl else null
                    astUrl ?: content.getPreviewUrl()
                }

                else -> {
                    null
                }
            }
        
        // A null URL is passed through unchanged when nothing could be resolved.
        imageView.setImageUrl(resolvedImageUrl)
        // Latency runs from this render call to the moment the view reports its impression.
        imageView.onImpression = {
            val latency = (System.currentTimeMillis() - impressionCreatedMs)
            when (content) {
                is AnimatedStickerContent -> {
                    Tracker.logMultiple(content.getImpressionTrackers())
                    // API impressions log is_recent false. DB impressions log is_recent true with
                    // a fixed pack_id of 0 and a content_category_id of -1.
                    eventLogger.buildViewEvent(latency)
                        .addLabelParam("gif_id", content.id)
                        .addLabelParam("rec_version", content.recVersion)
                        .addLabelParam("content_category_id", content.contentCategoryId)
                        .addLabelParam("pack_id", content.legacyId, 0)
                        .addLabelParam("is_recent", false)
                        .log()
                }

                is DbAnimatedStickerContent -> {
                    Tracker.logMultiple(content.impressionTrackers)
                    eventLogger.buildViewEvent(latency)
                        .addLabelParam("gif_id", content.id)
                        .addLabelParam("pack_id", 0L)
                        .addLabelParam("content_category_id", -1)
                        .addLabelParam("is_recent", true)
                        .log()
                }

                else -> {

                }
            }
        }
    }

    /**
     * Returns the view to the pool so the next render can reuse it.
     */
    override fun onViewRecycled(contentView: BobbleContentView) {
        imageViewPool.recycle(contentView)
    }

    override fun canRender(content: BobbleContent): Boolean {
        // Only handle animated stickers, and only on incompatible devices
        // Allow both AnimatedStickerContent (from API) and DbAnimatedStickerContent (from recents)
        return isDeviceIncompatible && (content is AnimatedStickerContent || content is DbAnimatedStickerContent)
    }

    override fun dispose() {
        super.dispose()
        // Pending view events are flushed before the pool is cleared.
        eventLogger.flushInternal()
        imageViewPool.clear()
    }
}
