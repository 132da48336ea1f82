/*
 * Wraps the single sticker pack that a response carries under the stickerPack key.
 */
package com.quadarix.bobblesdk.content.model.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiStickerPackResponse(
    val stickerPack: ApiStickerPack
)
