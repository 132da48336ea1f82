/*
 * Same envelope shape as the status model, carrying a transaction item instead.
 */
package com.pelbezo.core.model

data class UPITransactionModel(
    val data: TransactionItemModel? = null,
    val meta: TransactionMeta? = null,
    val resCode: Int? = null
)
