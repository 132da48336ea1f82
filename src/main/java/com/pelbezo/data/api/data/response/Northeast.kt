package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * Both coordinates may be null and can be reassigned after creation.
 */
data class Northeast(
    @field:AlternateName("lat")
    var lat: Double? = null,

    @field:AlternateName("lng")
    var lng: Double? = null
)
