package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * Same shape as VerifyEmailResModel: data is untyped, and both fields default to null.
 */
data class VerifyMediaResModel(
        @AlternateName("data")
        val data: Any? = null,
        @AlternateName("meta")
        val meta: Meta? = null
)
