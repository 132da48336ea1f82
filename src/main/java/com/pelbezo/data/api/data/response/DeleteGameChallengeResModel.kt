package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * This has the same data and meta shape as CreateOrderResModel, and both fields default to null.
 */
data class DeleteGameChallengeResModel(
    @AlternateName("data")
    val data: Data? = null,
    @AlternateName("meta")
    val meta: Meta? = null
)
