/*
 * One deviation entry: optional comment, deviation data and deviation type string.
 */
package com.quadarix.bobblesdk.content_core.model.expression

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Set(
    val _comment: String?,
    val deviationData: DeviationData?,
    val deviationType: String?
)
