/*
 * Optional metadata attached to transaction results; every field defaults to null when absent.
 */
package com.pelbezo.core.model

data class TransactionMeta(
    val api: String? = null,
    val language: String? = null,
    val message: String? = null,
    val isBan: Boolean? = null,
    val is_subscribed: Boolean? = null,
    val subscription_end_date: String? = null
)
