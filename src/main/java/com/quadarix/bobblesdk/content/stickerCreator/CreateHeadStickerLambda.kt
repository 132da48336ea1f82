/*
 * Builds the output file and share details for a head sticker, on behalf of a
 * CreateHeadStickerTask. It picks the head, sets the watermark and flip flags and the overlay text
 * in a ContentCreationMetaData, and uses that object with the sticker to form the cache key. On a
 * cache miss it renders the sticker with StickerCreator and stores the bitmap; on a hit it reads
 * the cached file. When a watermark or background is needed it writes a new PNG to the share
 * folder; otherwise it returns the cached file path. When sharing, it then resolves a shareable
 * path, a MIME type and a FileProvider Uri, and returns everything in a ContentOutput along with
 * the cache status and key.
 */
package com.quadarix.bobblesdk.content.stickerCreator

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.quadarix.bobblesdk.content.model.pojo.BobbleSticker
import com.quadarix.bobblesdk.content.model.pojo.ContentOutput
import com.quadarix.bobblesdk.content.preferences.BobbleContentPreferences
import com.quadarix.bobblesdk.content.sdk.BobbleStaticContentSDK
import com.quadarix.bobblesdk.content_core.cache.CacheGenerator
import com.quadarix.bobblesdk.content_core.cache.cache
import com.quadarix.bobblesdk.content_core.model.ContentMetadata
import com.quadarix.bobblesdk.content_core.util.ContentResourceDownloader
import com.quadarix.bobblesdk.content_core.util.StaticContentFileUtil
import com.quadarix.bobblesdk.core.utils.BLog
import com.quadarix.bobblesdk.core.utils.BitmapUtils
import com.quadarix.bobblesdk.core.utils.BitmapUtils.toMutableBitmap
import com.quadarix.bobblesdk.core.utils.FileUtil
import java.io.File
import java.io.FileOutputStream

internal suspend fun CreateHeadStickerTask.createSticker(
    sticker: BobbleSticker,
    metaData: ContentMetadata?,
    isPerfMetricsEnabled: Boolean,
    shouldShare: Boolean,
    isNoBackgroundSticker: Boolean
): ContentOutput {
    // Fails before any cache or download work when the sticker has no raw resources URL.
    if (sticker.getRawResourcesUrl().isNullOrBlank()) {
        throw Exception("Resources not found")
    }
    var translated = false
    val head = getHeadUsedToMakeSticker(bobbleSticker = sticker, metadata = metaData)

    val creationData = ContentCreationMetaData()
    creationData.head = head
    if (head != null) {
        val disableExpressions = BobbleContentPreferences.getInstance().disableExpression
        // True only when bobbleType is above 1000 and the disableExpression preference matches
        // neither the head's gender nor "all" or "unisex"; for example, type 1001 with preference
        // "male" on a "female" head gives true.
        creationData.hasWatermark =
            !(head.bobbleType <= 1000 || disableExpressions == head.gender || disableExpressions == "all" || disableExpressions == "unisex")
        val disableAccessories = BobbleContentPreferences.getInstance().disableAccessories
        // Follows the same rule as above, but reads the disableAccessories preference and sets
        // isFlipped.
        creationData.isFlipped =
            !(head.bobbleType <= 1000 || disableAccessories == head.gender || disableAccessories == "all" || disableAccessories == "unisex")
    }

    val otfString = metaData?.otf
    // Metadata OTF text wins only if the sticker supports OTF; otherwise the translated text is
    // used and marked as translated.
    val effectiveOtf = when {
        sticker.isOtfSupported() && !otfString.isNullOrEmpty() -> otfString
        !sticker.translatedOTFText.isNullOrEmpty() -> {
            translated = true
            sticker.translatedOTFText!!
        }
        else -> null
    }
    creationData.text = when {
        // Whitespace-only text becomes a single space, so "   " gives " ", while null and "" pass
        // through unchanged.
        effectiveOtf.isNullOrBlank() && effectiveOtf?.length ?: 0 > 0 -> " "
        else -> effectiveOtf
    }

    val cacheStatus: String
    // The key depends on the sticker and creationData, so every creationData field must be set
    // before this line.
    val cacheKey = cache(StickerCacheKeyLambda(sticker, creationData) as CacheGenerator.() -> Unit)
    val cacheExists = stickerCache.exists(cacheKey)
    BLog.d("CreateHeadStickerTask", "Creating sticker, cacheExists: $cacheExists")
    // When perf metrics are on, the downloader is told not to use its sticker cache.
    val canUseStickerCache = isPerfMetricsEnabled.not()
    val filePair = ContentResourceDownloader.downloadRawResources(sticker, BobbleStaticContentSDK, canUseStickerCache)
    var tempFile = filePair.first
    val isTempFile = filePair.second

    // On a cache hit no bitmap is rendered, and later steps read the cached file instead.
    val bitmap = if (cacheExists) {
        cacheStatus = "output_cache"
        null
    } else {
        // Head add-ons are prepared only when perf metrics are on and a head exists; "no_cache"
        // marks a download that returned a temp file.
        val headAddOnProcessor = if (isPerfMetricsEnabled) {
            cacheStatus = if (isTempFile) "no_cache" else "data_cache"
            if (head == null) null else prepareHeadAddOns(creationData, sticker, head)
        } else {
            cacheStatus = "data_cache"
            null
        }

        val headSticker = StickerCreator(sticker)
        // The rendered bitmap is stored under the key so that the useCache calls below can find
        // it.
        headSticker.createStickerWith(tempFile, creationData, headAddOnProcessor).also {
            stickerCache.addBitmap(cacheKey, it)
        }
    }

    // Runs on both the hit and the miss path, before the cached file is read.
    stickerCache.flush()

    val finalPath: String
    // A watermark needs sharing, metadata that does not opt out (no metadata counts as opting in),
    // and a sticker that enables it.
    val shouldAddWatermark: Boolean = shouldShare.and(metaData?.includeWatermark ?: true).and(sticker.enableWatermark)
    // The no-background flag overrides any backgroundColor the sticker has.
    val shouldAddStickerBackground: Boolean = if (isNoBackgroundSticker) false else (!sticker.backgroundColor.isNullOrEmpty())
    val outputLocation = StickerFileManager.getShareStickerPath() // final shareable location

    if (shouldAddWatermark.or(shouldAddStickerBackground)) {
        // On a cache hit the bitmap is decoded from the cached file.
        var watermarkedImagePath: Bitmap = bitmap ?: BitmapFactory.decodeFile(stickerCache.useCache(cacheKey))

        if (shouldAddWatermark) {
            // A null watermark description skips the watermark, but a background can still be
            // applied.
            val watermarkMeta = resolveWatermark(sticker)
            if (watermarkMeta != null) {
                val outputWatermarkedBitmap = watermarkedImagePath.toMutableBitmap()
                val canvas = Canvas(outputWatermarkedBitmap)

                // A URL is tried before the fallback resource; a failed Glide load gives null
                // without trying the fallback. The get() call blocks until the image loads.
                val watermarkBitmap: Bitmap? = when {
                    watermarkMeta.url != null -> {
                        try {
                            val context = BobbleStaticContentSDK.applicationContext
                            Glide.with(context).asBitmap().load(watermarkMeta.url!!)
                                .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get()
                        } catch (e: Exception) {
                            BLog.printStackTrace(e)
                            null
                        }
                    }
                    watermarkMeta.fallbackResource != null -> {
                        BitmapFactory.decodeResource(
                            BobbleStaticContentSDK.applicationContext.resources,
                            watermarkMeta.fallbackResource!!
                        )
                    }
                    else -> null
                }

                if (watermarkBitmap != null) {
                    // x, y and width are fractions of the sticker size, and the height keeps the
                    // watermark's aspect ratio; for example, a 512 px sticker with width 0.25
                    // gives 128 px, so a 200×50 watermark becomes 128×32.
                    val topLeftX = watermarkedImagePath.width * watermarkMeta.x
                    val topLeftY = watermarkedImagePath.height * watermarkMeta.y
                    val scaledWidth = watermarkedImagePath.width * watermarkMeta.width
                    val scaledHeight =
                        (scaledWidth / watermarkBitmap.width) * watermarkBitmap.height

                    val scaledWatermark = Bitmap.createScaledBitmap(
                        watermarkBitmap,
                        scaledWidth.toInt(),
                        scaledHeight.toInt(),
                        false
                    )
                    // The watermark is drawn at y when it fits within the sticker height.
                    // Otherwise it is moved up so its bottom meets the bottom edge.
                    if (topLeftY + scaledHeight <= watermarkedImagePath.height) {
                        canvas.drawBitmap(scaledWatermark, topLeftX, topLeftY, null)
                    } else {
                        // coerceAtLeast stops y from going negative when the watermark is taller
                        // than the sticker.
                        canvas.drawBitmap(scaledWatermark, topLeftX, (watermarkedImagePath.height - scaledHeight).coerceAtLeast(0f), null)
                    }
                }
                // Replaced even when no watermark was drawn; the mutable copy is then just
                // unchanged.
                watermarkedImagePath = outputWatermarkedBitmap
            }
        }

        if(shouldAddStickerBackground) {
            // RGB_565 has no alpha, so the colour fills the canvas first and the sticker is drawn
            // over it, with its transparent areas showing that colour.
            val canvasBitmap = (
                Bitmap.createBitmap(watermarkedImagePath.width, watermarkedImagePath.height, Bitmap.Config.RGB_565)
            ).toMutableBitmap()
            // A missing or invalid colour string falls back to white.
            val colorInt = try {
                Color.parseColor(sticker.backgroundColor)
            } catch (e: Exception) {
                Color.WHITE
            }
            val canvas = Canvas(canvasBitmap)
            canvas.drawColor(colorInt)
            canvas.drawBitmap(watermarkedImagePath, 0f, 0f, null)
            watermarkedImagePath = canvasBitmap
        }

        // The composed image gets a timestamp name in the share folder.
        tempFile = FileUtil.join(outputLocation, "${System.currentTimeMillis()}.png")
        FileOutputStream(tempFile).use { os ->
            watermarkedImagePath.compress(Bitmap.CompressFormat.PNG, 100, os)
        }
        // The composed bitmap is freed once it has been written to disk.
        watermarkedImagePath.recycle()
        finalPath = tempFile
    } else {
        // With no composing needed, the rendered bitmap is freed and the cached file is served
        // directly.
        bitmap?.recycle()
        finalPath = stickerCache.useCache(cacheKey)
    }

    val shareablePair = if(shouldShare) {
        // StaticContentFileUtil picks the path and MIME type from the supported types, using an
        // empty list when there is no metadata; without sharing the result is the path as PNG.
        StaticContentFileUtil.getShareableUri(
            outputLocation,
            finalPath,
            metaData?.supportedMimeTypes ?: listOf()
        )
    } else {
        Pair(finalPath, "image/png")
    }
    val localPath = shareablePair.first ?: throw Exception("localPath cannot be null")
    val uri: Uri? = if(shouldShare) {
        // A Uri is built only when sharing, using the SDK's FileProvider authority.
        FileProvider.getUriForFile(
            BobbleStaticContentSDK.applicationContext,
            BobbleStaticContentSDK.fileProviderAuthority,
            File(localPath)
        )
    } else {
        null
    }

    val output = ContentOutput(
        sourceContent = sticker,
        bobbleHeadUsed = head,
        contentMetadata = metaData,
        localPath = localPath,
        shareUri = uri,
        mimeType = shareablePair.second
    )

    // Reports the metadata OTF text even if it was not applied, such as when the sticker lacks OTF
    // support; translated text is not reported here.
    output.otfText = if (otfString.isNullOrEmpty()) null else otfString
    output.isTranslated = translated
    // A locale is set only when translated text was used.
    if (translated) {
        output.translationLocale = sticker.translationLocale
    }
    output.cacheStatus = cacheStatus
    output.cacheKey = cacheKey

    return output
}
