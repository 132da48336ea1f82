/*
 * Gson response wrapper pairing a PaymentStatus payload, declared non-null, with optional meta.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class UPIPaymentStatusResModel(

	@field:SerializedName("data")
	val data: PaymentStatus,

	@field:SerializedName("meta")
	val meta: Meta? = null
)
