/*
 * Pairs a payment status with meta and a result code, all nullable.
 */
package com.pelbezo.core.model

data class UPIPaymentStatusModel(
    val data: PaymentStatus? = null,
    val meta: TransactionMeta? = null,
    val resCode: Int? = null
)
