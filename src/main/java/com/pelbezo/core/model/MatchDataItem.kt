/*
 * One match record; each field, including its MatchedUser, defaults to null.
 */
package com.pelbezo.core.model

data class MatchDataItem(
	val createdAt: String? = null,
	val id: String? = null,
	val matchedUser: MatchedUser? = null
)
