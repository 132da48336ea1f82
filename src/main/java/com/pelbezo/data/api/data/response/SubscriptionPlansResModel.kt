package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * A null list and an empty list are different states, so handle both.
 */
data class SubscriptionPlansResModel(

    @AlternateName("data")
    val data: List<DataItem>?=null,

    @AlternateName("meta")
    val meta: Meta?=null
)
