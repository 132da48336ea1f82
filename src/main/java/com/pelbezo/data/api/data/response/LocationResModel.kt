/*
 * Gson response that holds a nullable list of Location entries and a meta block.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class LocationResModel(
    @SerializedName("data")
    val data: List<Location>? = null,

    @SerializedName("meta")
    val meta: Meta? = null
)
