/*
 * Holds five optional text fields, each defaulting to null; subscriptionEndDate is kept as
 * unparsed text.
 */
package com.pelbezo.core.model

data class AppMeta(
    val url: String? = null,
    val api: String? = null,
    val message: String? = null,
    val language: String? = null,
    val subscriptionEndDate: String? = null,
)
