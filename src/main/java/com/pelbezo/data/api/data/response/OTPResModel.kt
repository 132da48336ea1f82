package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * Unlike the inner fields, data and meta are non-null and have no defaults.
 */
data class OTPResModel(
    @field:AlternateName("data")
    val `data`: OTPDataRes,

    @field:AlternateName("meta")
    val meta: Meta
) {

    data class OTPDataRes(

        @field:AlternateName("custom_id")
        val customId: String? = null,

        @field:AlternateName("contact_no")
        val contactNumber: String? = null,
    )
}
