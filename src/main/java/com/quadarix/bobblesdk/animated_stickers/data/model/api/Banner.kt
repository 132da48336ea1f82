package com.quadarix.bobblesdk.animated_stickers.data.model.api

import kr.JsonClass

/**
 * Every field is optional, so {} gives a Banner with all values null.
 */
@JsonClass(generateAdapter = true)
data class Banner(
    val height: Int? = null,
    val width: Int? = null,
    val jpg: FixedWidth.FixedWidthUrl? = null,
)
