/*
 * Envelope pairing app status data with meta; either is null when absent.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class AppStatusResModel(

    @SerializedName("data")
    val data: AppStatusData?= null,

    @SerializedName("meta")
    val meta: Meta? = null,
)
