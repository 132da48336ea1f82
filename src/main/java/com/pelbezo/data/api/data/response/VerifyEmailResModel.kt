package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * data is typed Any?, so callers must cast or inspect it before use.
 */
data class VerifyEmailResModel(
        @AlternateName("data")
        val data: Any? = null,
        @AlternateName("meta")
        val meta: Meta? = null
)
