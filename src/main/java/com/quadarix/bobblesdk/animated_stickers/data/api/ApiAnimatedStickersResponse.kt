/*
 * Holds one page of gifs together with optional accessories, wigs and expressions, and is decoded
 * by ApiAnimatedStickersResponseJsonAdapter.
 */
package com.quadarix.bobblesdk.animated_stickers.data.api

import com.squareup.moshi.JsonClass
import com.quadarix.bobblesdk.animated_stickers.data.model.api.ApiAnimatedSticker
import com.quadarix.bobblesdk.content_core.model.accessory.Accessory
import com.quadarix.bobblesdk.content_core.model.expression.Expression
import com.quadarix.bobblesdk.content_core.model.wig.Wig

/**
 * The defaults let a response omit any field; a missing gifs becomes an empty list.
 */
@JsonClass(generateAdapter = true)
internal data class ApiAnimatedStickersResponse(
  val gifs: List<ApiAnimatedSticker> = listOf(),
  val accessories: List<Accessory>? = null,
  val wigs: List<Wig>? = null,
  val expressions: List<Expression>? = null
)
