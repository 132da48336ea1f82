/*
 * Holds an optional list of placements, each decoded as the required-field top-level Placement.
 */
package com.quadarix.bobblesdk.bigmoji.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WatermarkDetails(
	@Json(name = "placements")
	val placements: List<Placement>?
)
