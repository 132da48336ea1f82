/*
 * Holds one coupon's details; every field, including the yes/no-sounding ones typed as String, is
 * nullable and defaults to null.
 */
package com.pelbezo.core.model

data class CouponDataModel(
    val coupon: String? = null,
    val description: String? = null,
    val id: String? = null,
    val isReusable: String? = null,
    val isUniversal: String? = null,
    val plan: Plan? = null,
    val title: String? = null,
    val type: String? = null,
    val value: String? = null
)
