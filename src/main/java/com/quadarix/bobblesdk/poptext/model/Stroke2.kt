package com.quadarix.bobblesdk.poptext.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * This class has the same shape as Stroke1 and is kept as a separate type.
 */
@Keep
data class Stroke2(
    @b_2("color")
    val color: String?,
    @b_2("width")
    val width: Int
)
