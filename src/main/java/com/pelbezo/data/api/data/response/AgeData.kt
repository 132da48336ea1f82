package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * Both dates are kept as strings, and either may be null.
 */
data class AgeData(
    @AlternateName("max_date") val maxDate: String? = null,
    @AlternateName("min_date") val minDate: String? = null,
)
