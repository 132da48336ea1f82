/*
 * Holds one animated sticker pack as read from JSON; only id is required, while the texts, images
 * and flags may be absent, and the two head flags default to false.
 */
package com.quadarix.bobblesdk.animated_stickers.data.model.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiAnimatedStickerPack(
    @JvmField val id: Int,
    @JvmField val name: String?,
    @JvmField val description: String?,
    val sku: String?,
    @JvmField val banner: Banner? = null,
    @JvmField val icon: Icon? = null,
    @JvmField val shareURL: String? = null,
    @JvmField val isHeadSupported: Boolean = false,
    @JvmField val requireUserHead: Boolean = false,
    @JvmField val allowUserDelete: Boolean? = null
)
