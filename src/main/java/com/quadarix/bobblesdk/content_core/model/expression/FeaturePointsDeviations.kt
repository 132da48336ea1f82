/*
 * Pairs optional deformable feature points with an optional list of this package's Set entries.
 */
package com.quadarix.bobblesdk.content_core.model.expression

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeaturePointsDeviations(
    val deformableFeaturePoints: DeformableFeaturePoints?,
    val sets: List<Set>?
)
