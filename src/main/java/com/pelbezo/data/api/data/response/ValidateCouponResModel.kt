package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * data and meta are nullable independently, so either may be present without the other.
 */
data class ValidateCouponResModel(

    @AlternateName("data")
    val data: CouponDataResModel? = null,

    @AlternateName("meta")
    val meta: Meta? = null
)
