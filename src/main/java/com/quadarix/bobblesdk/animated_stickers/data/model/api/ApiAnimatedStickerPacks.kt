/*
 * Wraps the required list of packs read from the JSON key gifPacks.
 */
package com.quadarix.bobblesdk.animated_stickers.data.model.api

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ApiAnimatedStickerPacks(
    @Json(name = "gifPacks")
    val animatedStickerPacks: List<ApiAnimatedStickerPack>
)
