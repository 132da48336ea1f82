/*
 * Holds min_age and max_age as strings, so they must be parsed before any numeric comparison.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class CommonAge(
    @SerializedName("min_age")
    val min_age: String? = null,
    @SerializedName("max_age")
    val max_age: String? = null
)
