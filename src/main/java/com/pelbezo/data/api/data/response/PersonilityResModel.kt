package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

/**
 * One page of personalities with the paging totals in meta. Both parts default to null.
 */
data class PersonilityResModel(
    @SerializedName("data") val data: List<PersonalitiesItem?>? = null,
    @SerializedName("meta") val meta: Meta? = null
)
