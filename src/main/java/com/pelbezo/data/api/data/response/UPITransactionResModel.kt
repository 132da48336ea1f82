/*
 * Gson response wrapper pairing an optional TransactionItem payload with optional meta.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class UPITransactionResModel(

	@field:SerializedName("data")
	val data: TransactionItem? = null,

	@field:SerializedName("meta")
	val meta: Meta? = null
)
