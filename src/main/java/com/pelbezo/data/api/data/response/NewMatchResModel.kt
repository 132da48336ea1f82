/*
 * Gson model for a response holding DataItem entries plus a Meta block.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class NewMatchResModel(
    @field:SerializedName("data")
    val `data`: MutableList<DataItem>? = null,

    @field:SerializedName("meta")
    val meta: Meta? = null
)
