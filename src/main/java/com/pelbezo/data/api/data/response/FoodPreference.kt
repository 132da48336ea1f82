package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * All four fields are nullable strings defaulting to null, so any may be absent.
 */
data class FoodPreference(
    @b_2("attribute")
    val attribute: String? = null,
    @b_2("type")
    val type: String? = null,
    @b_2("value")
    val value: String? = null,
    @b_2("slug")
    val slug: String? = null

)
