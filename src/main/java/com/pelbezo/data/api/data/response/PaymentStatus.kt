/*
 * Gson model pairing a status string with a transaction ID; either may be absent.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class PaymentStatus(
    @field:SerializedName("status")
    val status: String? = null,
    @field:SerializedName("transaction_id")
    val transaction_id: String? = null
)
