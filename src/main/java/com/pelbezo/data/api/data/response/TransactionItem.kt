package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * The currency property maps to the name "cu". The mc field is an Int but amount is a String, so
 * convert amount before any arithmetic.
 */
data class TransactionItem(
    @AlternateName("merchant_id")
    val merchant_id: String? = null,
    @AlternateName("transaction_id")
    val transaction_id: String? = null,
    @AlternateName("mc")
    val mc: Int? = null,
    @AlternateName("amount")
    val amount: String? = null,
    @AlternateName("cu")
    val currency: String? = null,
    @AlternateName("merchant_vpa")
    val merchant_vpa: String? = null,
    @AlternateName("merchant_name")
    val merchant_name: String? = null,
    @AlternateName("plan_name")
    val plan_name: String? = null
)
