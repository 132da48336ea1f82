/*
 * Lets the content core handle animated stickers. It advertises one content type
 * ("animatedSticker") and three mime types. It turns raw JSON into an AnimatedStickerContent that
 * carries the add-on metadata. It answers recent-content and recent-count queries only when the
 * requested types include "animatedSticker".
 */
package com.quadarix.bobblesdk.animated_stickers.utils

import com.quadarix.bobblesdk.animated_stickers.data.model.api.ApiAnimatedSticker
import com.quadarix.bobblesdk.animated_stickers.room.AnimatedStickerDB
import com.quadarix.bobblesdk.animated_stickers.sdk.AnimatedStickerContent
import com.quadarix.bobblesdk.animated_stickers.sdk.AnimatedStickersSDK
import com.quadarix.bobblesdk.content_core.interfaces.BobbleContent
import com.quadarix.bobblesdk.content_core.interfaces.BobbleContentAdapter
import com.quadarix.bobblesdk.content_core.model.ContentAddOns
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import kotlinx.coroutines.flow.first
import java.io.IOException

class AnimatedStickerContentAdapter: BobbleContentAdapter() {
    private val mimeTypes = listOf("image/gif", "image/*", "image/webp.wasticker")
    private val contentTypes = setOf("animatedSticker")
    override fun getSupportedContentTypes(): Set<String> {
        return contentTypes
    }

    override fun getSupportedMimeTypes(): List<String> {
        return mimeTypes
    }

    @Throws(IOException::class)
    override fun parseData(type: String, rawData: String, addOns: ContentAddOns): BobbleContent? {
        val caster = BobbleCoreSDK.moshi.adapter(ApiAnimatedSticker::class.java)
        // A null result from Moshi becomes a plain Exception, so this method returns either a
        // content object or throws.
        val data = caster.fromJson(rawData) ?: throw Exception()
        return AnimatedStickerContent(data, addOns.locale, addOns.packId, addOns.accessories, addOns.wigs, addOns.expression, addOns.creContentCategory, addOns.recVersion)
    }

    override suspend fun getRecentContent(contentTypes: Array<String>): List<BobbleContent> {
        return if (contentTypes.contains("animatedSticker")) {
            // Only the first emission of the recent-stickers flow is taken, so this suspends until
            // one snapshot arrives and returns it.
            AnimatedStickersSDK.getAnimatedStickerManager().getRecentStickers().first()
        } else {
            emptyList()
        }
    }

    override suspend fun getRecentCount(contentTypes: Array<String>): Int {
        return if (contentTypes.contains("animatedSticker")) {
            // For example, a DAO count of 57 yields 40, while 12 is returned unchanged.
            val count = AnimatedStickerDB.DatabaseProvider.getInstance().getStickerDao().getCount()
            // The recent count is capped at 40
            if (count > 40) 40 else count
        } else {
            0
        }
    }
}
