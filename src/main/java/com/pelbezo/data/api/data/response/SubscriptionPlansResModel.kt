/*
 * Gson envelope with a list of DataItem entries plus Meta; the list is null, not empty, when data
 * is missing.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class SubscriptionPlansResModel(

    @SerializedName("data")
    val data: List<DataItem>?=null,

    @SerializedName("meta")
    val meta: Meta?=null
)
