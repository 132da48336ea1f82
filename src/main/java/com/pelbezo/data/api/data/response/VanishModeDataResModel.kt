package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * Null for isVanishModeEnabled means no value was given, which is not the same as false.
 */
data class VanishModeDataResModel(

    @AlternateName("room_id")
    val roomId: String? = null,

    @AlternateName("vanish_mode")
    val isVanishModeEnabled: Boolean? = null
)
