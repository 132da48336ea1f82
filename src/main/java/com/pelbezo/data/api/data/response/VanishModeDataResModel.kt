/*
 * Carries a room id and its vanish_mode flag, read as a nullable Boolean so an absent key gives
 * null.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class VanishModeDataResModel(

    @SerializedName("room_id")
    val roomId: String? = null,

    @SerializedName("vanish_mode")
    val isVanishModeEnabled: Boolean? = null
)
