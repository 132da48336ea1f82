package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * data uses the shared Data type; both fields default to null, so check before use.
 */
data class VerifySignatureResModel(
        @AlternateName("data")
        val data: Data? = null,
        @AlternateName("meta")
        val meta: Meta? = null
)
