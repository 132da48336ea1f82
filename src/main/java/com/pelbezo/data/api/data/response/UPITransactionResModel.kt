package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * Both fields default to null, so an instance may hold no TransactionItem.
 */
data class UPITransactionResModel(

	@field:AlternateName("data")
	val data: TransactionItem? = null,

	@field:AlternateName("meta")
	val meta: Meta? = null
)
