/*
 * Moshi-mapped holder for a required list of ApiHead entries.
 */
package com.quadarix.bobblesdk.animated_stickers.data.model.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomHeadDetails(
    val heads: List<ApiHead>
)
