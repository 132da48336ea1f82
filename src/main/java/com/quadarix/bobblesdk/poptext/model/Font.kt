package com.quadarix.bobblesdk.poptext.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * Color and URL are both non-null strings, unlike the nullable stroke color.
 */
@Keep
data class Font(
    @b_2("color")
    val color: String,
    @b_2("url")
    val url: String
)
