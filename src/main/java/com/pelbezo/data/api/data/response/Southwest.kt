package com.pelbezo.data.api.data.response

import app.annotation.AlternateName

/**
 * Both coordinates default to null, so check each before use.
 */
data class Southwest(
    @AlternateName("lat")
    var lat: Double? = null,
    @AlternateName("lng")
    var lng: Double? = null
)
