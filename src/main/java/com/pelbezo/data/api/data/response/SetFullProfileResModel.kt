package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

/**
 * Reply of set-full-profile: the updated user in data. Both parts default to null.
 */
data class SetFullProfileResModel(
    @SerializedName("data") val data: Data? = null,
    @SerializedName("meta") val meta: Meta? = null
)
