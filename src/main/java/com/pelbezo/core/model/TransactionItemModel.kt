/*
 * Carries one transaction's merchant, amount, currency and plan details; every field is nullable
 * and null by default, and amount is kept as text.
 */
package com.pelbezo.core.model

data class TransactionItemModel(
        val merchantID: String? = null,
        val transactionID: String? = null,
        val mc: Int? = null,
        val amount: String? = null,
        val currency: String? = null,
        val merchantVPA: String? = null,
        val merchantName: String? = null,
        val planName: String? = null,
)
