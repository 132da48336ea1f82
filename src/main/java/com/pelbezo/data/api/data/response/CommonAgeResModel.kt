/*
 * Wraps a single AgeData object, not a list, under data together with Meta.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class CommonAgeResModel(
    @SerializedName("data")
    val `data`: AgeData? = null,

    @SerializedName("meta")
    val meta: Meta? = null
)
