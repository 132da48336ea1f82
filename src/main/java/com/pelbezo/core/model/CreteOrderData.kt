/*
 * Holds an order record; every property is nullable and defaults to null.
 */
package com.pelbezo.core.model

/**
 * offerId is Any?, so callers must check its runtime type.
 */
data class CreteOrderData(
    val amount: Int? = null,
    val amountPaid: Int? = null,
    val createdAt: Int? = null,
    val amountDue: Int? = null,
    val currency: String? = null,
    val receipt: String? = null,
    val id: String? = null,
    val subscription: Subscription? = null,
    val entity: String? = null,
    val offerId: Any? = null,
    val status: String? = null,
    val attempts: Int? = null
)
