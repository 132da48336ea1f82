/*
 * Pagination sizes parsed from JSON: firstLoadLimit falls back to 6 and limit to 12 when absent.
 */
package com.quadarix.bobblesdk.cre_data_general.domain.model.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ApiPaginationDetails(
    val firstLoadLimit: Int = 6,
    val limit: Int = 12
)
