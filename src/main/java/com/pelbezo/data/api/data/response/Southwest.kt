package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * Both coordinates default to null, so check each before use.
 */
data class Southwest(
    @AlternateName("lat")
    var lat: Double? = null,
    @AlternateName("lng")
    var lng: Double? = null
)
