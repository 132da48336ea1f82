/*
 * Gson model of one transaction's merchant, amount, currency and plan details; every field is
 * nullable and defaults to null.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON key cu maps to the currency property; the other properties keep their snake_case key
 * names, amount is read as a String and mc is the only Int.
 */
data class TransactionItem(
    @SerializedName("merchant_id")
    val merchant_id: String? = null,
    @SerializedName("transaction_id")
    val transaction_id: String? = null,
    @SerializedName("mc")
    val mc: Int? = null,
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("cu")
    val currency: String? = null,
    @SerializedName("merchant_vpa")
    val merchant_vpa: String? = null,
    @SerializedName("merchant_name")
    val merchant_name: String? = null,
    @SerializedName("plan_name")
    val plan_name: String? = null
)
