/*
 * Holds one share text, which must be present and non-null in JSON.
 */
package com.quadarix.bobblesdk.content.model.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShareTexts(
    val text: String
)
