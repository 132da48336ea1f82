/*
 * Mutable holder of bounds, location, viewport and location type; the three object fields default
 * to empty instances.
 */
package com.pelbezo.core.model

data class Geometry(
    var bounds: Bounds? = Bounds(),
    var location: MapsLocation? = MapsLocation(),
    var locationType: String? = null,
    var viewport: Viewport? = Viewport(),
)
