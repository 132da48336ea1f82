/*
 * Paging metadata with nullable offset, limit and total integers plus an optional message.
 */
package com.pelbezo.core.model

data class SlugMeta(

	val offset: Int? = null,

	val limit: Int? = null,

	val total: Int? = null,

	val message: String? = null
)
