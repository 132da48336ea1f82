/*
 * Gson maps a video's verification record here. Its status, verification time and suggestion
 * arrive as raw, unparsed strings and are null when absent.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class Video(
        @SerializedName("verified_status")                 val verifiedStatus: String? = null,
        @SerializedName("verified_at")                 val verifiedAt: String? = null,
        @SerializedName("suggestion")                 val suggestion: String? = null
)
