/*
 * One trending search keyword from the trends endpoint; keyword is required.
 */
package com.quadarix.bobblesdk.animated_stickers.data.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ApiTrend(
  val keyword: String
)
