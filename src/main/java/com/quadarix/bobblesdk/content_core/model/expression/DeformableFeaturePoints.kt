/*
 * Three nullable integer lists, one per feature name, read and written by
 * DeformableFeaturePointsJsonAdapter.
 */
package com.quadarix.bobblesdk.content_core.model.expression

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeformableFeaturePoints(
    val leftEye: List<Int>?,
    val mouth: List<Int>?,
    val rightEye: List<Int>?
)
