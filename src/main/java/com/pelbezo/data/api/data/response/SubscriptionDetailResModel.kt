/*
 * Gson envelope pairing one Data object with Meta; either is null when the response omits it.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class SubscriptionDetailResModel(
    @SerializedName("data")
    val data: Data?=null,

    @SerializedName("meta")
    val meta: Meta?=null,
)
