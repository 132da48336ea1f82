/*
 * Stroke2 slot of a pop text style, shaped like Stroke1: a nullable color and an integer width.
 */
package com.quadarix.bobblesdk.poptext.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Stroke2(
    @SerializedName("color")
    val color: String?,
    @SerializedName("width")
    val width: Int
)
