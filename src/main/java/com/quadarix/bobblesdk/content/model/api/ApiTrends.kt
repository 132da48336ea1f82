/*
 * Wraps the list of ApiTrend items that Moshi reads from and writes to JSON.
 */
package com.quadarix.bobblesdk.content.model.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiTrends(
    val trends: List<ApiTrend>
)
