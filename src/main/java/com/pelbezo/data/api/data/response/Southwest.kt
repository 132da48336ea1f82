/*
 * Gson model of a lat/lng pair; either value stays null when its key is missing from the JSON.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class Southwest(
    @SerializedName("lat")
    var lat: Double? = null,
    @SerializedName("lng")
    var lng: Double? = null
)
