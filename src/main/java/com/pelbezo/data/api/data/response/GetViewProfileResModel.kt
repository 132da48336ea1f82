/*
 * Gson maps a view-profile response: one Data object under "data" and "meta", both nullable.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class GetViewProfileResModel(

    @SerializedName("data")
    val data: Data? = null,

    @SerializedName("meta")
    val meta: Meta? = null

) {
    override fun toString(): String = "GetViewProfileResModel(data=$data, meta=$meta)"
}
