package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * Both fields default to null, so check data before reading its contents.
 */
data class GetReceiverDetailsResModel(

    @AlternateName("data")
    val data: Data? = null,

    @AlternateName("meta")
    val meta: Meta? = null

) {
    override fun toString(): String = "GetReceiverDetailsResModel(data=$data, meta=$meta)"
}
