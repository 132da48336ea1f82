/*
 * Describes one subscription record; each field defaults to null, and dates stay unparsed strings.
 */
package com.pelbezo.core.model

data class SubscriptionDetailData(

	val endDate: String? = null,
	val amount: Int? = null,
	val months: String? = null,
	val name: String? = null,
	val id: String? = null,
	val startDate: String? = null,
	val status: String? = null,
	val type: SubscriptionType? = null,
	val couponUsed: Boolean? = null
)
