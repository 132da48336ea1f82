/*
 * Gson envelope for the delete-challenge response, reusing the same Data and Meta types.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class DeleteGameChallengeResModel(
    @SerializedName("data")
    val data: Data? = null,
    @SerializedName("meta")
    val meta: Meta? = null
)
