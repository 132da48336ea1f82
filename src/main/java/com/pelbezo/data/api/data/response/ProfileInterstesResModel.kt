package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

/**
 * One page of interests with the paging totals in meta. Every field defaults to null.
 */
data class ProfileInterstesResModel(
    @SerializedName("data") val data: List<DataItem?>? = null,
    @SerializedName("meta") val meta: Meta? = null
) {
    data class DataItem(
        @SerializedName("id") val id: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("sub_interests_count") val subInterestsCount: Int? = null,
        @SerializedName("level") val level: String? = null,
        @SerializedName("flags") val flags: ItemFlags? = null
    )

    data class ItemFlags(
        @SerializedName("profile_percentage") val profilePercentage: Int? = null
    )
}
