package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

/**
 * Reply of set-media: profile photo, flags and media lists in data. Both parts default to null.
 */
data class SetMediaResModel(
    @SerializedName("data") val data: Data? = null,
    @SerializedName("meta") val meta: Meta? = null
)
