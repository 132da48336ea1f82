/*
 * Wraps a list of CollegeDataModel entries under data, with Meta alongside.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class CollegeResModel(
    @SerializedName("data")
    val `data`: List<CollegeDataModel>? = null,

    @SerializedName("meta")
    val meta: Meta? = null
)
