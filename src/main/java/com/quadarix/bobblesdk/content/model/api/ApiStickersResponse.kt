/*
 * Holds a sticker list plus optional accessory, wig and expression lists read from JSON.
 */
package com.quadarix.bobblesdk.content.model.api

import com.quadarix.bobblesdk.content_core.model.accessory.Accessory
import com.quadarix.bobblesdk.content_core.model.expression.Expression
import com.quadarix.bobblesdk.content_core.model.wig.Wig
import com.squareup.moshi.JsonClass

/**
 * Every parameter has a default, so an empty JSON object gives no stickers and null lists.
 */
@JsonClass(generateAdapter = true)
data class ApiStickersResponse(
    var stickers: List<ApiSticker> = listOf(),
    var accessories: List<Accessory>? = null,
    var wigs: List<Wig>? = null,
    var expressions: List<Expression>? = null,
)
