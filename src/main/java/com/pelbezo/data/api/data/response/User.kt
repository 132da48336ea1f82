package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

/**
 * isBlur is the only mutable field and has no SerializedName, so each instance starts blurred;
 * onlineStatus uses a camelCase key, unlike the snake_case others.
 */
data class User(

	@field:SerializedName("gender")
	val gender: String? = null,

	@field:SerializedName("profile_photo")
	val profilePhoto: String? = null,

	@field:SerializedName("contact")
	val contact: Contact? = null,

	@field:SerializedName("birth_date")
	val birthDate: String? = null,

	@field:SerializedName("last_name")
	val lastName: String? = null,

	@field:SerializedName("location")
	val location: Location? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("full_name")
	val fullName: String? = null,

	@field:SerializedName("age")
	val age: Int? = null,

	var isBlur: Boolean = true,

	@field:SerializedName("is_system_generated")
	val isSystemGeneratedMatch: Boolean? = null,

	@field:SerializedName("system_match_user_key")
	val systemMatchUserKey: String? = null,

	@field:SerializedName("onlineStatus")
	val onlineStatus: String? = null

)
