/*
 * Gson envelope for an order-creation response: a Data payload and a Meta block, both nullable.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class CreateOrderResModel(
    @SerializedName("data")
    val `data`: Data? = null,
    @SerializedName("meta")
    val meta: Meta? = null
)
