/*
 * Gson response body that pairs a nullable list of interests with a meta block.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class InterestsResModel(
    @SerializedName("data")
    val data: List<Interests>? = null,

    @SerializedName("meta")
    val meta: Meta? = null
)
