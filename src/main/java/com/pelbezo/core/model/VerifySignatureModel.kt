/*
 * Carries status, subscription end date, subscribed flag, message and code, all nullable.
 */
package com.pelbezo.core.model

data class VerifySignatureModel(

	val status: String? = null,

	val subscriptionEndDate: String? = null,

	val isSubscribed: Boolean? = null,

	val message: String? = null,

	val resCode: Int? = null
)
