package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

/**
 * The plan a coupon applies to. Every field is nullable and defaults to null.
 */
data class PlanData(
    @SerializedName("amount") val amount: Int? = null,
    @SerializedName("android_product") val android_product: String? = null,
    @SerializedName("day") val day: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("ios_product") val ios_product: String? = null,
    @SerializedName("is_popular") val is_popular: String? = null,
    @SerializedName("months") val months: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("note") val note: String? = null
)
