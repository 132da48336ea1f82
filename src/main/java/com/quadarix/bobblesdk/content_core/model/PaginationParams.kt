/*
 * Offset and limit for one page, compared by value.
 */
package com.quadarix.bobblesdk.content_core.model

data class PaginationParams(
    val offset: Int,
    val limit: Int
)
