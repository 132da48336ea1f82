/*
 * Gson maps the OTP-verification reply here. Unlike the email and media replies, its "data" is a
 * typed nested object rather than Any.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class VerifyOTPResModel(
        @SerializedName("data")
        val data: VerifyDataResModel? = null,
        @SerializedName("meta")
        val meta: Meta? = null
) {
    /**
     * The nested reply body holds two plain strings, "data" and "checksum", and each is null when
     * its key is absent.
     */
    data class VerifyDataResModel(
            @SerializedName("data")                    val data: String? = null,
            @SerializedName("checksum")                val checksum: String? = null
    )
}
