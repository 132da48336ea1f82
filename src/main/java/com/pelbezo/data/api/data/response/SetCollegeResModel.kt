package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

/**
 * Reply of set-college and add-new college: the college in data. Both parts default to null.
 */
data class SetCollegeResModel(
    @SerializedName("data") val data: CollegeDataModel? = null,
    @SerializedName("meta") val meta: Meta? = null
)
