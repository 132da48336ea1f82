/*
 * Gson model of a coupon record with a nested PlanData; every field defaults to null when its key
 * is absent.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

/**
 * The is_reusable and is_universal flags and the coupon value arrive as strings, so callers must
 * parse them before use.
 */
data class CouponDataResModel (

    @SerializedName("coupon"       ) val coupon      : String?   = null,
    @SerializedName("description"  ) val description : String?   = null,
    @SerializedName("id"           ) val id          : String?   = null,
    @SerializedName("is_reusable"  ) val is_reusable : String?   = null,
    @SerializedName("is_universal" ) val is_universal: String?   = null,
    @SerializedName("plan"         ) val plan        : PlanData?   = null,
    @SerializedName("title"        ) val title       : String?   = null,
    @SerializedName("type"         ) val type        : String?   = null,
    @SerializedName("value"        ) val value       : String?   = null

)
