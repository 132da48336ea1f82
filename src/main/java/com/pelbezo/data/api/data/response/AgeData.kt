/*
 * A Gson model with maximum and minimum dates as raw strings, each null when missing.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class AgeData(
    @SerializedName("max_date") val maxDate: String? = null,
    @SerializedName("min_date") val minDate: String? = null,
)
