/*
 * Holds a date string with timezone fields; Gson maps key timezone_type onto timezoneType.
 */
package com.pelbezo.core.model

import com.google.gson.annotations.SerializedName

data class DateCreated(

	@field:SerializedName("date")
	val date: String? = null,

	@field:SerializedName("timezone")
	val timezone: String? = null,

	@field:SerializedName("timezone_type")
	val timezoneType: Int? = null
)
