/*
 * Pairs a Deviation with featurePoints of any JSON shape, left untyped.
 */
package com.quadarix.bobblesdk.content_core.model.expression

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviationData(
    val deviation: Deviation?,
    val featurePoints: Any?
)
