package com.pelbezo.core.model

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName key is the property's snake_case name. Keep each key in step with its
 * property when renaming.
 */
data class MediaData(

    @SerializedName("filename")
    val filename: String? = null,

    @SerializedName("exipry_time")
    val exipryTime: String? = null,

    @SerializedName("url")
    val url: String? = null,

    @SerializedName("timestamp")
    val timestamp: Int? = null
)
