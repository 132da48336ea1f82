package com.quadarix.bobblesdk.poptext.model

import app.annotation.b_2

/**
 * Colour is nullable and may be absent; width is always set.
 */
internal data class Stroke3(
    @b_2("color") val color: String?,
    @b_2("width") val width: Int
)
