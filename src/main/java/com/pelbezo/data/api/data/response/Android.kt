/*
 * A Gson model with minimum and latest values as strings, each null when missing.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class Android(
    @SerializedName("minimum") val minimum: String? = null,
    @SerializedName("latest") val latest: String? = null,
)
