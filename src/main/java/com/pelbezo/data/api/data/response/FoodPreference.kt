/*
 * Carries one food preference entry parsed by Gson; its four string fields are nullable and stay
 * null when the JSON omits them.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class FoodPreference(
    @SerializedName("attribute")
    val attribute: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("slug")
    val slug: String? = null

)
