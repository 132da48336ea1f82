/*
 * A Gson response model holding a single English text value.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class About(
    @SerializedName("en") val en: String? = null,
)
