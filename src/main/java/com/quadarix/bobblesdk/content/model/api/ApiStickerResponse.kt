/*
 * Holds one sticker plus optional accessory, wig and expression lists read from JSON.
 */
package com.quadarix.bobblesdk.content.model.api

import com.quadarix.bobblesdk.content_core.model.accessory.Accessory
import com.quadarix.bobblesdk.content_core.model.expression.Expression
import com.quadarix.bobblesdk.content_core.model.wig.Wig
import com.squareup.moshi.JsonClass

/**
 * Only sticker lacks a default, so JSON must supply it; any absent list stays null.
 */
@JsonClass(generateAdapter = true)
data class ApiStickerResponse(
    var sticker: ApiSticker,
    var accessories: List<Accessory>? = null,
    var wigs: List<Wig>? = null,
    var expressions: List<Expression>? = null,
)
