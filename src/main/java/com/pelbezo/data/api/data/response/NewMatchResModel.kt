package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * Both fields may be null, and `data` is a mutable list that holders can change.
 */
data class NewMatchResModel(
    @field:AlternateName("data")
    val `data`: MutableList<DataItem>? = null,

    @field:AlternateName("meta")
    val meta: Meta? = null
)
