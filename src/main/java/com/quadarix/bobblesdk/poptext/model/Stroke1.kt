package com.quadarix.bobblesdk.poptext.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * Color may be null but width is always set.
 */
@Keep
data class Stroke1(
    @b_2("color")
    val color: String?,
    @b_2("width")
    val width: Int
)
