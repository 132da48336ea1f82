/*
 * Wrapper for the trends endpoint's list of ApiTrend entries, which must be present.
 */
package com.quadarix.bobblesdk.animated_stickers.data.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ApiTrends(
  val trends: List<ApiTrend>
)
