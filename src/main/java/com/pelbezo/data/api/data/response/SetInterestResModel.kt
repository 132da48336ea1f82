package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

/**
 * Reply of set-interest: the user's interests and flags in data. Both parts default to null.
 */
data class SetInterestResModel(
    @SerializedName("data") val data: Data? = null,
    @SerializedName("meta") val meta: Meta? = null
)
