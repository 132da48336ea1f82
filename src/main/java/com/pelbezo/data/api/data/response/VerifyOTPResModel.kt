package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * Unlike the email and media models, data is typed here. Both fields still default to null.
 */
data class VerifyOTPResModel(
        @AlternateName("data")
        val data: VerifyDataResModel? = null,
        @AlternateName("meta")
        val meta: Meta? = null
) {
    /**
     * Either data or checksum may be null; nothing here requires both.
     */
    data class VerifyDataResModel(
            @AlternateName("data")                    val data: String? = null,
            @AlternateName("checksum")                val checksum: String? = null
    )
}
