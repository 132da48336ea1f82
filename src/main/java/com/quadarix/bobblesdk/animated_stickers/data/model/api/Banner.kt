/*
 * Banner with optional height, width and jpg entry; every field may be null.
 */
package com.quadarix.bobblesdk.animated_stickers.data.model.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Banner(
    val height: Int? = null,
    val width: Int? = null,
    @JvmField val jpg: FixedWidth.FixedWidthUrl? = null,
)
