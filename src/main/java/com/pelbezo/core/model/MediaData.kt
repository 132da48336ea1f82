package com.pelbezo.core.model

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * Each AlternateName key is the property's snake_case name. Keep each key in step with its
 * property when renaming.
 */
data class MediaData(

    @AlternateName("filename")
    val filename: String? = null,

    @AlternateName("exipry_time")
    val exipryTime: String? = null,

    @AlternateName("url")
    val url: String? = null,

    @AlternateName("timestamp")
    val timestamp: Int? = null
)
