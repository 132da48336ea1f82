/*
 * Holds one content category read from JSON: a required id and paginationDetails, plus an optional
 * name and iconImageURL.
 */
package com.quadarix.bobblesdk.cre_data_general.domain.model.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ApiContentCategory(
    val id: Int,
    val name: String?,
    val iconImageURL: String?,
    val paginationDetails: ApiPaginationDetails
) {
}
