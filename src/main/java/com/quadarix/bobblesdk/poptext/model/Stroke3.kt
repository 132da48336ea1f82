/*
 * Gson model of a stroke: a nullable color string and an integer width.
 */
package com.quadarix.bobblesdk.poptext.model

import com.google.gson.annotations.SerializedName

data class Stroke3(
    @SerializedName("color") val color: String?,
    @SerializedName("width") val width: Int
)
