/*
 * Holds a single required share text, exposed as a JVM field.
 */
package com.quadarix.bobblesdk.animated_stickers.data.model.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShareTexts(
    @JvmField val text: String
)
