/*
 * Describes the user on the other side of a match: photo, names, age, gender, Location and status,
 * each nullable with a null default.
 */
package com.pelbezo.core.model

data class MatchedUser(
	val profilePhoto: String? = null,
	val id: String? = null,
	val fullName: String? = null,
	val firstName: String? = null,
	val isSystemGenerated: Boolean? = null,
	val systemMatchUserKey: String? = null,
	val age: Int? = null,
	val gender: String? = null,
	val location: Location? = null,
	val onlineStatus: String? = null
)
