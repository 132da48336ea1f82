/*
 * Gson model whose data block returns a custom ID and contact number next to Meta; the contact_no
 * key is read into contactNumber.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class OTPResModel(
    @field:SerializedName("data")
    val `data`: OTPDataRes,

    @field:SerializedName("meta")
    val meta: Meta
) {

    data class OTPDataRes(

        @field:SerializedName("custom_id")
        val customId: String? = null,

        @field:SerializedName("contact_no")
        val contactNumber: String? = null,
    )
}
