/*
 * Stroke1 slot of a pop text style: a nullable color string and an integer width.
 */
package com.quadarix.bobblesdk.poptext.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Stroke1(
    @SerializedName("color")
    val color: String?,
    @SerializedName("width")
    val width: Int
)
