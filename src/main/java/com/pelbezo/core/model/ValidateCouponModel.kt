/*
 * Wraps coupon data, coupon-specific meta and a result code, all nullable and null by default.
 */
package com.pelbezo.core.model

data class ValidateCouponModel(
    val data: CouponDataModel? = null,
    val meta: CouponMeta? = null,
    val resCode: Int? = null
)
