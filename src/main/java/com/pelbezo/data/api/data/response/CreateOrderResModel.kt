package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * The backticked name is still used as plain data. Both fields default to null.
 */
data class CreateOrderResModel(
    @AlternateName("data")
    val `data`: Data? = null,
    @AlternateName("meta")
    val meta: Meta? = null
)
