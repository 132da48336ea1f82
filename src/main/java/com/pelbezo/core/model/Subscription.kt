/*
 * Keeps dates, months, id and status as nullable strings, with amount as an optional Int.
 */
package com.pelbezo.core.model

data class Subscription(

	val endDate: String? = null,

	val amount: Int? = null,

	val months: String? = null,

	val id: String? = null,

	val startDate: String? = null,

	val status: String? = null
)
