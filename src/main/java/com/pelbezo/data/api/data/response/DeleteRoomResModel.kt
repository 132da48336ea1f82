/*
 * Gson reply model that carries only the meta object.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

/**
 * Built in code without arguments, meta is a new Meta(), not null.
 */
data class DeleteRoomResModel(
    @SerializedName("meta")
    val meta: Meta? = Meta()
)
