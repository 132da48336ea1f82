package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

/**
 * Reply of logout; only meta is read.
 */
data class LogoutResModel(
    @SerializedName("meta") val meta: Meta? = null
)
