package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

/**
 * One page of FAQs with the paging totals in meta. Every field defaults to null.
 */
data class FaqsResModel(
    @SerializedName("data") val data: List<FaqsItem?>? = null,
    @SerializedName("meta") val meta: Meta? = null
) {
    data class FaqsItem(
        @SerializedName("id") val id: String? = null,
        @SerializedName("question") val question: String? = null,
        @SerializedName("answer") val answer: String? = null
    )
}
