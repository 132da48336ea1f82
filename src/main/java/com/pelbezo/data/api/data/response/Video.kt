package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * verifiedAt is kept as a String, not a parsed time; every field defaults to null.
 */
data class Video(
        @AlternateName("verified_status")                 val verifiedStatus: String? = null,
        @AlternateName("verified_at")                 val verifiedAt: String? = null,
        @AlternateName("suggestion")                 val suggestion: String? = null
)
