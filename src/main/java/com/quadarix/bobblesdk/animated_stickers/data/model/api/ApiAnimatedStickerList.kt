/*
 * Holds a sticker response: the stickers under the JSON key "gifs" plus accessory, font, wig and
 * expression lists that default to empty. Only wigs may be null, and it is the only list that
 * stays null when JSON gives null.
 */
package com.quadarix.bobblesdk.animated_stickers.data.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadarix.bobblesdk.content_core.model.Fonts
import com.quadarix.bobblesdk.content_core.model.accessory.Accessory
import com.quadarix.bobblesdk.content_core.model.expression.Expression
import com.quadarix.bobblesdk.content_core.model.wig.Wig

@JsonClass(generateAdapter = true)
data class ApiAnimatedStickerList(
    @Json(name = "gifs") val animatedStickers: List<ApiAnimatedSticker>,
    val accessories: List<Accessory> = listOf(),
    val fonts: List<Fonts> = listOf(),
    val wigs: List<Wig>? = listOf(),
    val expressions: List<Expression> = listOf(),
)
