/*
 * Carries a plain string list under data with Meta, so each item is just text.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class CollegeStatesCitiesResModel(
    @SerializedName("data")
    val `data`: List<String>? = null,

    @SerializedName("meta")
    val meta: Meta? = null
)
