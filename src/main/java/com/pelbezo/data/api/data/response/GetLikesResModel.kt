/*
 * Gson fills the "data" list and "meta" object of a likes response, and absent keys leave null.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class GetLikesResModel(

    @SerializedName("data")
    val data: List<LikesDataItem>? = null,

    @SerializedName("meta")
    val meta: Meta? = null

){
    override fun toString(): String {
        return "GetLikesResModel(data=$data, meta=$meta)"
    }
}
