/*
 * Carries subscription status and message; every field is nullable and defaults to null.
 */
package com.pelbezo.core.model

data class SubscriptionDetailMeta(

	val isFeatureAllow: Boolean? = null,
	val subscriptionEndDate: String? = null,
	val language: String? = null,
	val isSubscribed: Boolean? = null,
	val message: String? = null
)
