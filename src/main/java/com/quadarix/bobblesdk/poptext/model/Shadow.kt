package com.quadarix.bobblesdk.poptext.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * Radius and both offsets are whole numbers. Only color is a string.
 */
@Keep
data class Shadow(
    @b_2("color")
    val color: String,
    @b_2("radius")
    val radius: Int,
    @b_2("x")
    val x: Int,
    @b_2("y")
    val y: Int
)
