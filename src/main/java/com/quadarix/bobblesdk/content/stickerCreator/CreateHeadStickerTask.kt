/*
 * Builds the inputs for rendering head stickers: it picks the head a sticker is drawn with, works
 * out which watermark to apply, and assembles a prepared HeadAddOnProcessor from the sticker's
 * accessories, wig and expression. createHeadSticker moves the work onto the content dispatcher
 * before handing off to createSticker. Watermark lookup tries the sticker's own placement first.
 * If that fails, it uses a default built from stored preferences and the seeded watermark config.
 * One disk cache under the SDK cache directory is held for the object's lifetime.
 */
package com.quadarix.bobblesdk.content.stickerCreator

import com.quadarix.bobblesdk.content.executor.ContentExecutors
import com.quadarix.bobblesdk.content.model.api.Watermark
import com.quadarix.bobblesdk.content.model.pojo.BobbleSticker
import com.quadarix.bobblesdk.content.preferences.BobbleStickerPreferences
import com.quadarix.bobblesdk.content.sdk.BobbleStaticContentSDK
import com.quadarix.bobblesdk.content_core.head.HeadAddOnProcessor
import com.quadarix.bobblesdk.content_core.model.ContentMetadata
import com.quadarix.bobblesdk.content_core.model.HeadAddOns
import com.quadarix.bobblesdk.content_core.model.accessory.Accessory
import com.quadarix.bobblesdk.content_core.model.expression.Expression
import com.quadarix.bobblesdk.content_core.model.wig.Wig
import com.quadarix.bobblesdk.content_core.sdk.ContentCoreSDK
import com.quadarix.bobblesdk.content_core.util.WatermarkManager
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.cache.DiskLruFileCache
import com.quadarix.bobblesdk.core.interfaces.head.HeadModule
import com.quadarix.bobblesdk.core.model.BobbleHead
import com.quadarix.bobblesdk.core.utils.FileUtil
import kotlinx.coroutines.withContext

internal object CreateHeadStickerTask {

    /**
     * Created once with the object, in a "sticker_cache" folder under the SDK cache directory,
     * with a size limit of 10485760 (10 × 1024 × 1024).
     */
    val stickerCache =
        DiskLruFileCache(
            FileUtil.join(
                BobbleStaticContentSDK.cacheDir,
                "sticker_cache"
            ), 10485760L
        )

    /**
     * Looked up once and may be null, in which case no current head can be found.
     */
    private val headModule = BobbleCoreSDK.getModule(HeadModule::class.java)

    /**
     * The head a sticker is made with: the primary head of the metadata, else the user's current
     * head of the sticker's gender; none for a sticker that takes no head.
     */
    fun getHeadUsedToMakeSticker(bobbleSticker: BobbleSticker, metadata: ContentMetadata?): BobbleHead? {
        if (!bobbleSticker.isHeadSupported()) return null
        metadata?.primaryHead?.let { return it }
        // A missing module or head manager gives null, and so does any exception thrown while
        // fetching or waiting for the current head.
        return runCatching { headModule?.headManager?.getCurrentHead(bobbleSticker.gender.value)?.blockingGet() }.getOrNull()
    }

    suspend fun createHeadSticker(
        sticker: BobbleSticker,
        metadata: ContentMetadata?,
        return_photo_name: Boolean,
        only_sticker: Boolean,
        updateDeviceStats: Boolean,
    ) = withContext(context = ContentExecutors.contentDispatcher) {
        // return_photo_name makes a shareable output, only_sticker leaves out the sticker's
        // background and updateDeviceStats prepares the head's add-ons.
        createSticker(sticker, metadata, updateDeviceStats, return_photo_name, only_sticker)
    }

    /**
     * Uses the sticker's own watermark when its placement and image are available,
     * otherwise falls back to the default watermark.
     */
    suspend fun resolveWatermark(sticker: BobbleSticker): Watermark? {
        val watermarkDetails = sticker.watermarkDetails ?: return getDefaultWatermark()
        // All three of x, width and y must be positive, and height is not checked. For example, a
        // watermark at x = 0 skips the sticker's own image and uses the default.
        if (watermarkDetails.getX() > 0f && watermarkDetails.getWidth() > 0f && watermarkDetails.getY() > 0f) {
            val url = watermarkDetails.url
            if (url != null) {
                // Only the first element of the returned pair, the local path, is used, and a null
                // path also drops to the default.
                val watermarkPath: String? = WatermarkManager.getWatermark(url, true).first
                if (watermarkPath != null) {
                    return Watermark(
                        width = watermarkDetails.getWidth(),
                        x = watermarkDetails.getX(),
                        y = watermarkDetails.getY(),
                        url = watermarkPath,
                        fallbackResource = null,
                    )
                }
            }
        }
        return getDefaultWatermark()
    }

    suspend fun prepareHeadAddOns(
        creationMetaData: ContentCreationMetaData,
        sticker: BobbleSticker,
        head: BobbleHead
    ): HeadAddOnProcessor {
        var headAccessories: List<Accessory>? = null
        var headWig: Wig? = null
        var headExpression: Expression? = null

        // When the sticker has no custom head details nothing is looked up, so the processor gets
        // all-null add-ons.
        sticker.customHeadDetails?.apply {
            // Accessories and the wig are chosen only when isFlipped is set, and the expression
            // only when hasWatermark is set. Each is matched by id against the sticker's own
            // lists.
            if (creationMetaData.isFlipped) {
                // Null accessory ids leave the accessories null, while an id list that matches
                // nothing gives an empty list.
                accessoryIds?.let { ids ->
                    headAccessories = sticker.accessories
                        ?.filterTo(ArrayList()) { ids.contains(it.id) }
                }
                headWig = sticker.wigs?.firstOrNull { it.id == wigId }
            }

            if (creationMetaData.hasWatermark) {
                headExpression = sticker.expressions?.firstOrNull { it.id == expressionId }
            }
        }

        return HeadAddOnProcessor(
            head,
            HeadAddOns(
                accessories = headAccessories,
                wig = headWig,
                expression = headExpression
            )
        ).also {
            // The processor is prepared before it is returned, so callers receive it ready to use.
            it.prepare(false)
        }
    }

    private suspend fun getDefaultWatermark(): Watermark? {
        val watermarkSize = ContentCoreSDK.contentCoreConfig?.seededWatermark
        val watermarkTheme =
            BobbleStickerPreferences.getInstance().watermarkPosition
        val watermarkUrl: String? = if (watermarkTheme == null) {
            null
        } else {
            WatermarkManager.getWatermark(watermarkTheme, true).first
        }
        // Because && binds tighter than ||, a watermark is made when the seeded size is non-null
        // and non-zero, or when a URL was found. With size 0 and no theme the result is null. With
        // size 0 and a URL, fallbackResource is 0.
        return if (watermarkSize != null && watermarkSize != 0 || watermarkUrl != null) {
            Watermark(
                width = BobbleStickerPreferences.getInstance().watermarkWidth,
                x = BobbleStickerPreferences.getInstance().watermarkX,
                y = BobbleStickerPreferences.getInstance().watermarkY,
                url = watermarkUrl,
                fallbackResource = watermarkSize,
            )
        } else null
    }


}
