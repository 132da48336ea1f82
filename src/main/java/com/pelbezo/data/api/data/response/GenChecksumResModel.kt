/*
 * Holds a response whose only parsed key, data, maps to Data.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class GenChecksumResModel(
    @SerializedName("data")
    val data: Data? = null
)
