package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

/**
 * Reply of the login, sign-up, social login, profile and query calls: the user in data, the token
 * and flags in meta. Both default to null.
 */
data class LoginResModel(
    @SerializedName("data") val data: Data? = null,
    @SerializedName("meta") val meta: Meta? = null
)
