/*
 * Optional metadata, all null by default; only is_subscribed is var and can change after creation.
 */
package com.pelbezo.core.model

data class CouponMeta(
    val api: String? = null,
    val url: String? = null,
    val language: String? = null,
    val is_ban: Boolean? = null,
    var is_subscribed: Boolean? = null,
    val subscription_end_date: String? = null,
    val message: String? = null
)
