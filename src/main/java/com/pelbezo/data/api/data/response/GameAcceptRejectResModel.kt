/*
 * Gson response envelope holding nullable data and meta objects, each null when absent.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class GameAcceptRejectResModel(
    @SerializedName("data")
    val data: Data? = null,
    @SerializedName("meta")
    val meta: Meta? = null
)
