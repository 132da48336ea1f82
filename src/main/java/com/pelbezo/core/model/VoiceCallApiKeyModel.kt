/*
 * Gson maps JSON keys "data" and "meta"; absent keys stay null.
 */
package com.pelbezo.core.model

import com.google.gson.annotations.SerializedName

data class VoiceCallApiKeyModel(

    @SerializedName("data")
    val data: Data? = null,

    @SerializedName("meta")
    val meta: Meta? = null
)
