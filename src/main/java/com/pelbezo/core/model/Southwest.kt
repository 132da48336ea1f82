/*
 * Mutable, nullable lat and lng pair; both stay null until assigned.
 */
package com.pelbezo.core.model

data class Southwest(

	var lat: Double? = null,

	var lng: Double? = null
)
