/*
 * Font of a pop text style, mapped by Gson from "color" and "url".
 */
package com.quadarix.bobblesdk.poptext.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Font(
    @SerializedName("color")
    val color: String,
    @SerializedName("url")
    val url: String
)
