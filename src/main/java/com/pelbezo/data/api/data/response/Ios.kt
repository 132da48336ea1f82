/*
 * Gson model of an iOS version pair, with minimum and latest both read as strings.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class Ios(
    @SerializedName("minimum")
    val minimum: String? = null,

    @SerializedName("latest")
    val latest: String? = null
)
