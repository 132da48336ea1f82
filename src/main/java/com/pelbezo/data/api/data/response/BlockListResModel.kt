/*
 * Block list envelope; a missing data key yields null, not an empty list.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class BlockListResModel(
    @SerializedName("data")
    val data: List<DataItem>?= null,

@SerializedName("meta")
    val meta: Meta? = null
)
