/*
 * One share text entry, held in PopTextModelItem's optional shareTexts list.
 */
package com.quadarix.bobblesdk.poptext.model

import com.google.gson.annotations.SerializedName

data class ShareTexts(
    @SerializedName("text")
    val text: String
)
