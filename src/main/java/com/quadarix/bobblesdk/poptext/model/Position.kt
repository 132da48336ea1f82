package com.quadarix.bobblesdk.poptext.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * Box of a pop-text style's text on the 512 px sticker: top-left corner and size.
 */
@Keep
data class Position(
    @b_2("x")
    val x: Int,
    @b_2("y")
    val y: Int,
    @b_2("width")
    val width: Int,
    @b_2("height")
    val height: Int
)
