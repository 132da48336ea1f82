/*
 * Shadow of a pop text style: a color string plus integer radius, x and y, mapped by Gson.
 */
package com.quadarix.bobblesdk.poptext.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Shadow(
    @SerializedName("color")
    val color: String,
    @SerializedName("radius")
    val radius: Int,
    @SerializedName("x")
    val x: Int,
    @SerializedName("y")
    val y: Int
)
