package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * With no arguments, both data and meta stay null.
 */
data class AddGameChallengeResModel(
    @AlternateName("data") val data: Data? = null,
    @AlternateName("meta") val meta: Meta? = null,
)
