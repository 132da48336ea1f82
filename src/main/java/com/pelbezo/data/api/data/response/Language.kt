/*
 * Gson model for one language entry, where the JSON key lang_code maps to langCode and the other
 * keys map by name.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class Language(
    @SerializedName("lang_code")
    val langCode: String? = null,

    @SerializedName("hint")
    val hint: String? = null,

    @SerializedName("language")
    val language: String? = null,

    @SerializedName("id")
    val id: String? = null
)
