/*
 * Describes one watermark placement whose four JSON properties must all be present and non-null.
 */
package com.quadarix.bobblesdk.bigmoji.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Placement(
    @Json(name = "left")
    val left: Float,
    @Json(name = "top")
    val top: Float,
    @Json(name = "url")
    val url: String,
    @Json(name = "width")
    val width: Float,
)
