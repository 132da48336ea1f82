/*
 * Nullable integer x and y offsets, converted by DeviationJsonAdapter.
 */
package com.quadarix.bobblesdk.content_core.model.expression

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Deviation(
    val x: Int?,
    val y: Int?
)
