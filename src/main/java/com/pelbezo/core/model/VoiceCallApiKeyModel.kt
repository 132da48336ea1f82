package com.pelbezo.core.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Data and Meta here mean the package-level types, not VoiceCallModel.Data.
 */
data class VoiceCallApiKeyModel(

    @b_2("data")
    val data: Data? = null,

    @b_2("meta")
    val meta: Meta? = null
)
