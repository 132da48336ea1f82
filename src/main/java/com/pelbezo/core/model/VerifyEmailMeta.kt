/*
 * Carries six nullable fields, all null by default; the end date is a plain String.
 */
package com.pelbezo.core.model

data class VerifyEmailMeta(
    val subscriptionEndDate: String? = null,
    val isSubscribed: Boolean? = null,
    val language: String? = null,
    val api: String? = null,
    val message: String? = null,
    val url: String? = null
)
