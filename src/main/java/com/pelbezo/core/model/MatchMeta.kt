/*
 * Holds a total, offset, limit, language and message details; every field is nullable and defaults
 * to null.
 */
package com.pelbezo.core.model

data class MatchMeta(
	val total: Int? = null,
	val offset: Int? = null,
	val limit: Int? = null,
	val language: String? = null,
	val api: String? = null,
	val message: String? = null,
	val url: String? = null
)
