package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * Status is a plain string, not an enum, and both fields may be null.
 */
data class PaymentStatus(
    @field:AlternateName("status")
    val status: String? = null,
    @field:AlternateName("transaction_id")
    val transaction_id: String? = null
)
