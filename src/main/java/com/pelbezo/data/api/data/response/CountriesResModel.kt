/*
 * Gson envelope holding a Country list and a Meta block; absent keys stay null.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class CountriesResModel(
    @SerializedName("data")
    val data: List<Country>? = null,
    @SerializedName("meta")
    val meta: Meta? = null
)
