/*
 * Holds optional modifier text, head type, expression, wig and accessory ids read from JSON.
 */
package com.quadarix.bobblesdk.animated_stickers.data.model.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Modifier(
    val modifier: String?,
    val headType: Int?,
    val expressionId: Int?,
    val wigId: Int?,
    val accessoryIds: List<Int>?
)
