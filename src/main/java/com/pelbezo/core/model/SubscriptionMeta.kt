/*
 * Paging counts and a message, all nullable and null by default.
 */
package com.pelbezo.core.model

data class SubscriptionMeta(
    val total: Int? = null,
    val offset: Int? = null,
    val limit: Int? = null,
    val message: String? = null
)
