/*
 * JSON shape for a trends response: a required list of objects that each hold one keyword string.
 */
package com.quadarix.bobblesdk.cre_data_general.domain.model.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ApiTrend (
    val trends: List<ApiKeyword>
) {
    @JsonClass(generateAdapter = true)
    internal data class ApiKeyword (
        val keyword: String
    )
}
