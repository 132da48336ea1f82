/*
 * Declares suspend entry points that add an animated sticker to recents and register animated
 * sticker packs by id.
 */
package com.quadarix.bobblesdk.content_core.interfaces.animation_sticker

interface AnimatedStickerCompatibilityManager {

    suspend fun addRecentSticker(
        id: Int,
        locale: String,
        otfText: String,
        previewUrl: String,
        webpUrl: String? = null,
        packId: Int?
    )

    suspend fun addAnimatedStickerPacks(ids: IntArray)

}
