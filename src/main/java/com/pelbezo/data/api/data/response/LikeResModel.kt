/*
 * Gson response that wraps a single Data object together with the meta block.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class LikeResModel(
    @SerializedName("data")
    val data: Data? = null,

    @SerializedName("meta")
    val meta: Meta? = null
)
