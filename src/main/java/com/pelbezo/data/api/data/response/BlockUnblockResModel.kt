/*
 * Block or unblock reply; because data is typed Any, Gson yields generic maps, lists or
 * primitives.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class BlockUnblockResModel(
    @SerializedName("data")
    val data: Any?= null,

@SerializedName("meta")
    val meta: Meta? = null,
)
