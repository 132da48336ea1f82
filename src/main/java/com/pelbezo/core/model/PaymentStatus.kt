/*
 * Pairs a payment status string with its transaction ID, both nullable.
 */
package com.pelbezo.core.model

data class PaymentStatus(
    val status: String? = null,
    val transaction_id: String? = null
)
