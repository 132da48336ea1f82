package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * is_reusable, is_universal and value are held as String, not Boolean or number, so they must be
 * parsed before use. Every field defaults to null.
 */
data class CouponDataResModel (

    @AlternateName("coupon"       ) val coupon      : String?   = null,
    @AlternateName("description"  ) val description : String?   = null,
    @AlternateName("id"           ) val id          : String?   = null,
    @AlternateName("is_reusable"  ) val is_reusable : String?   = null,
    @AlternateName("is_universal" ) val is_universal: String?   = null,
    @AlternateName("plan"         ) val plan        : PlanData?   = null,
    @AlternateName("title"        ) val title       : String?   = null,
    @AlternateName("type"         ) val type        : String?   = null,
    @AlternateName("value"        ) val value       : String?   = null

)
