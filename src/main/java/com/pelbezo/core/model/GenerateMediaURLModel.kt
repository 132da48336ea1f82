/*
 * Gson fills data and meta from their JSON keys, which default to empty objects; resCode defaults
 * to null.
 */
package com.pelbezo.core.model

import com.google.gson.annotations.SerializedName

data class GenerateMediaURLModel(
    @SerializedName("data") val data: MediaData? = MediaData(),
    @SerializedName("meta") val meta: Meta? = Meta(),
    val resCode: Int? = null,
)
