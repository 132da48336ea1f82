package com.quadarix.bobblesdk.animated_stickers.data.model.api

import kr.JsonClass

/**
 * Only id must appear in the JSON. A missing isHeadSupported or requireUserHead is read as false.
 */
@JsonClass(generateAdapter = true)
data class ApiAnimatedStickerPack(
    val id: Int,
    val name: String?,
    val description: String?,
    val sku: String?,
    val banner: Banner? = null,
    val icon: Icon? = null,
    val shareURL: String? = null,
    val isHeadSupported: Boolean = false,
    val requireUserHead: Boolean = false,
    val allowUserDelete: Boolean? = null
)
