/*
 * Holds one subscription's fields, each nullable and defaulting to null; implementing Serializable
 * lets instances go through java.io serialization.
 */
package com.pelbezo.core.model

import java.io.Serializable

data class SubscriptionDetails(
    val id: String? = null,
    val months: String? = null,
    val amount: Int? = null,
    val start_date: String? = null,
    val end_date: String? = null,
    val status: String? = null,
    val name: String? = null,
): Serializable
