package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * Either data or meta may be null, so unwrap each separately.
 */
data class VanishModeResModel(

    @AlternateName("data")
    val data: VanishModeDataResModel? = null,

    @AlternateName("meta")
    val meta: Meta? = null
)
