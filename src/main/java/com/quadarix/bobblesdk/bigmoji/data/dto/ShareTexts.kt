/*
 * Wraps one required share text string, exposed as a JVM field.
 */
package com.quadarix.bobblesdk.bigmoji.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShareTexts(
    @Json(name = "text")
    @JvmField val text: String
)
