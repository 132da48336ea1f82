package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * Unlike meta, data has no default, so every instance must carry a PaymentStatus.
 */
data class UPIPaymentStatusResModel(

	@field:AlternateName("data")
	val data: PaymentStatus,

	@field:AlternateName("meta")
	val meta: Meta? = null
)
