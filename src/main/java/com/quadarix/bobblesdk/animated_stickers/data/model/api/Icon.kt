/*
 * Holds an icon's optional height, width and PNG resource, all read from JSON.
 */
package com.quadarix.bobblesdk.animated_stickers.data.model.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Icon(
    val height: Int?,
    val width: Int?,
    @JvmField val png: UrlResource?
)
