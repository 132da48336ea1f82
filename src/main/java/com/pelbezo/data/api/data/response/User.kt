package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * isBlur is the only mutable field and has no AlternateName, so each instance starts blurred;
 * onlineStatus uses a camelCase key, unlike the snake_case others.
 */
data class User(

	@field:AlternateName("gender")
	val gender: String? = null,

	@field:AlternateName("profile_photo")
	val profilePhoto: String? = null,

	@field:AlternateName("contact")
	val contact: Contact? = null,

	@field:AlternateName("birth_date")
	val birthDate: String? = null,

	@field:AlternateName("last_name")
	val lastName: String? = null,

	@field:AlternateName("location")
	val location: Location? = null,

	@field:AlternateName("id")
	val id: String? = null,

	@field:AlternateName("full_name")
	val fullName: String? = null,

	@field:AlternateName("age")
	val age: Int? = null,

	var isBlur: Boolean = true,

	@field:AlternateName("is_system_generated")
	val isSystemGeneratedMatch: Boolean? = null,

	@field:AlternateName("system_match_user_key")
	val systemMatchUserKey: String? = null,

	@field:AlternateName("onlineStatus")
	val onlineStatus: String? = null

)
