/*
 * Font entry, an integer id plus url, with a generated Moshi adapter.
 */
package com.quadarix.bobblesdk.content_core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Fonts(
    val id: Int,
    val url: String
)
