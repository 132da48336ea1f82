/*
 * Latitude and longitude pair that Gson fills from the lat and lng keys.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class Northeast(
    @field:SerializedName("lat")
    var lat: Double? = null,

    @field:SerializedName("lng")
    var lng: Double? = null
)
