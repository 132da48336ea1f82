/*
 * Mutable holder of plusCode, results and status; results defaults to an empty list and cannot be
 * null.
 */
package com.pelbezo.core.model

data class MapsCityModel(
	var plusCode: PlusCode? = PlusCode(),
	var results: List<Results> = arrayListOf(),
	var status: String? = null
)
