/*
 * Mutable pair of nullable Doubles, lat and lng, both null unless set.
 */
package com.pelbezo.core.model

data class MapsLocation(
	var lat: Double? = null,
	var lng: Double? = null
)
