/*
 * A Moshi response wrapper for the list of animated sticker packs found under the JSON key
 * gifPacks.
 */
package com.quadarix.bobblesdk.animated_stickers.data.api

import com.squareup.moshi.JsonClass
import com.quadarix.bobblesdk.animated_stickers.data.model.api.ApiAnimatedStickerPack

@JsonClass(generateAdapter = true)
data class ApiAnimatedStickerPacksResponse(
    val gifPacks: List<ApiAnimatedStickerPack>,
)
