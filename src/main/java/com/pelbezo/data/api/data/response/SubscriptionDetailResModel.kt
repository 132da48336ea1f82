package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * Data and meta both default to null; check each before reading.
 */
data class SubscriptionDetailResModel(
    @AlternateName("data")
    val data: Data?=null,

    @AlternateName("meta")
    val meta: Meta?=null,
)
