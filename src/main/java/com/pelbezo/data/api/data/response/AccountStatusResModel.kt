package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * Both fields default to null, so either may be absent.
 */
data class AccountStatusResModel(
    @AlternateName("data") val data: Data? = null,
    @AlternateName("meta") val meta: Meta? = null,
)
