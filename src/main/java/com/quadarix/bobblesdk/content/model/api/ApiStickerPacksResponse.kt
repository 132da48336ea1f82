/*
 * Holds the sticker pack list carried by one JSON response object.
 */
package com.quadarix.bobblesdk.content.model.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiStickerPacksResponse(val stickerPacks: List<ApiStickerPack>)
