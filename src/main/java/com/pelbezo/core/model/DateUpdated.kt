/*
 * Same three-field shape as DateCreated; JSON key timezone_type fills timezoneType, and every
 * field may be null.
 */
package com.pelbezo.core.model

import com.google.gson.annotations.SerializedName

data class DateUpdated(

	@field:SerializedName("date")
	val date: String? = null,

	@field:SerializedName("timezone")
	val timezone: String? = null,

	@field:SerializedName("timezone_type")
	val timezoneType: Int? = null
)
