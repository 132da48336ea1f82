package com.quadarix.bobblesdk.poptext.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Colour is nullable and may be absent; width is always set.
 */
data class Stroke3(
    @b_2("color") val color: String?,
    @b_2("width") val width: Int
)
