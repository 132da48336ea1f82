/*
 * Holds paging counts total, offset and limit, plus a message; all are nullable.
 */
package com.pelbezo.core.model

data class PersonilityMeta(
    val total: Int? = null,
    val offset: Int? = null,
    val limit: Int? = null,
    val message: String? = null
)
