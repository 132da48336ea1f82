package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

/**
 * Reply of profile-report: data carries image and message. Both parts default to null.
 */
data class ReportProfileResModel(
    @SerializedName("data") val data: Data? = null,
    @SerializedName("meta") val meta: Meta? = null
)
