/*
 * Wraps the category list parsed from JSON and rejects an empty list when constructed.
 */
package com.quadarix.bobblesdk.cre_data_general.domain.model.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ApiContentCategoryList(
    val categories: List<ApiContentCategory>
) {
    init {
        if (categories.isEmpty()) {
            throw Exception("categories field is empty")
        }
    }
}
