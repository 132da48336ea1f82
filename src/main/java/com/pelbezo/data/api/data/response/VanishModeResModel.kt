/*
 * Pairs vanish-mode data with response meta, each null when its key is absent.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class VanishModeResModel(

    @SerializedName("data")
    val data: VanishModeDataResModel? = null,

    @SerializedName("meta")
    val meta: Meta? = null
)
