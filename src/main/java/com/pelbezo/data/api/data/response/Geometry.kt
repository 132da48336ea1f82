/*
 * Parses a geometry object; bounds, location and viewport start as empty instances, so they stay
 * non-null unless the JSON sends an explicit null.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName
import com.pelbezo.core.model.MapsLocation

data class Geometry(

    @SerializedName("bounds")
    var bounds: Bounds? = Bounds(),

    @SerializedName("location")
    var location: MapsLocation? = MapsLocation(),

    @SerializedName("location_type")
    var locationType: String? = null,

    @SerializedName("viewport")
    var viewport: Viewport? = Viewport()
)
