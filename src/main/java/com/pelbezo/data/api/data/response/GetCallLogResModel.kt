/*
 * Holds a call-log response made of data and meta.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class GetCallLogResModel(
    @SerializedName("data")
    val data: Data? = null,
    @SerializedName("meta")
    val meta: Meta? = null
){
    /**
     * Builds the same text a data class would generate, listing both fields.
     */
    override fun toString(): String{
        return "GetCallLogResModel(" +
                "data=$data, " +
                "meta=$meta" +
                ")"
    }
}
