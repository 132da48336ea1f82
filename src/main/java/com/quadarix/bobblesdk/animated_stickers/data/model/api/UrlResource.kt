/*
 * Optional URL and size of a resource, both nullable in JSON.
 */
package com.quadarix.bobblesdk.animated_stickers.data.model.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UrlResource(
    @JvmField val url: String?,
    val size: Int?
)
