/*
 * Gson maps the signature-verification reply here, typing "data" as the shared Data model beside
 * "meta".
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class VerifySignatureResModel(
        @SerializedName("data")
        val data: Data? = null,
        @SerializedName("meta")
        val meta: Meta? = null
)
