/*
 * Wraps a coupon validation reply as Gson-mapped data and meta objects, both nullable.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class ValidateCouponResModel(

    @SerializedName("data")
    val data: CouponDataResModel? = null,

    @SerializedName("meta")
    val meta: Meta? = null
)
