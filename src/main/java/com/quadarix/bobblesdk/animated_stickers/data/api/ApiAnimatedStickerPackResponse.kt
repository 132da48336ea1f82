/*
 * A Moshi response wrapper holding one required animated sticker pack under the JSON key gifPack.
 */
package com.quadarix.bobblesdk.animated_stickers.data.api

import com.squareup.moshi.JsonClass
import com.quadarix.bobblesdk.animated_stickers.data.model.api.ApiAnimatedStickerPack

@JsonClass(generateAdapter = true)
class ApiAnimatedStickerPackResponse(
    val gifPack: ApiAnimatedStickerPack,
)
