package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * Both fields default to null, so an absent key leaves null, not an empty list.
 */
data class CountriesResModel(
    @AlternateName("data")
    val data: List<Country>? = null,
    @AlternateName("meta")
    val meta: Meta? = null
)
