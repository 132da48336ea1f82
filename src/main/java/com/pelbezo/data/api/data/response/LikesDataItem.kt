/*
 * One like entry as Gson reads it: an id string plus the nested user.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class LikesDataItem(

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("user")
    val user: User? = null
)
