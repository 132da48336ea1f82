/*
 * Gson maps a receiver-details response: one Data object under "data" plus "meta", each null if
 * absent.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class GetReceiverDetailsResModel(

    @SerializedName("data")
    val data: Data? = null,

    @SerializedName("meta")
    val meta: Meta? = null

) {
    override fun toString(): String = "GetReceiverDetailsResModel(data=$data, meta=$meta)"
}
