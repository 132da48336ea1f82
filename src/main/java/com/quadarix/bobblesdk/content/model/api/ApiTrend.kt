/*
 * Holds one trend keyword, the only field read from JSON.
 */
package com.quadarix.bobblesdk.content.model.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiTrend(val keyword: String)
