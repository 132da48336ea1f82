package com.quadarix.bobblesdk.poptext.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * The class holds a single non-null text entry.
 */
data class ShareTexts(
    @b_2("text")
    val text: String
)
