/*
 * Gson model with the same four keys as Language, kept as its own type, so an absent key leaves
 * its field null.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class LanguagesItem(

    @SerializedName("lang_code")
    val langCode: String? = null,

    @SerializedName("hint")
    val hint: String? = null,

    @SerializedName("language")
    val language: String? = null,

    @SerializedName("id")
    val id: String? = null
)
