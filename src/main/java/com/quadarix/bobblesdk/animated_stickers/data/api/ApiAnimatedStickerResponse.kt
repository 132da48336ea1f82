/*
 * A Moshi response for a single required animated sticker. It also carries accessories, wigs and
 * expressions lists, which stay null when their keys are missing from the JSON.
 */
package com.quadarix.bobblesdk.animated_stickers.data.api

import com.squareup.moshi.JsonClass
import com.quadarix.bobblesdk.animated_stickers.data.model.api.ApiAnimatedSticker
import com.quadarix.bobblesdk.content_core.model.accessory.Accessory
import com.quadarix.bobblesdk.content_core.model.expression.Expression
import com.quadarix.bobblesdk.content_core.model.wig.Wig

@JsonClass(generateAdapter = true)
data class ApiAnimatedStickerResponse(val gif: ApiAnimatedSticker, val accessories: List<Accessory>? =null, val wigs: List<Wig>? = null,val expressions:List<Expression>? = null)
