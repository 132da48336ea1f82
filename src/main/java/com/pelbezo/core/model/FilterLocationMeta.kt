/*
 * Nullable total, offset, limit, message and url values, each defaulting to null.
 */
package com.pelbezo.core.model

data class FilterLocationMeta(
    val total: Int? = null,
    val offset: Int? = null,
    val limit: Int? = null,
    val message: String? = null,
    val url: String? = null
)
