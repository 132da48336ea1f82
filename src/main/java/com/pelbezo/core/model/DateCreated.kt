package com.pelbezo.core.model

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * Same shape as DateUpdated. Only timezoneType carries a snake_case alternate name.
 */
data class DateCreated(

	@field:AlternateName("date")
	val date: String? = null,

	@field:AlternateName("timezone")
	val timezone: String? = null,

	@field:AlternateName("timezone_type")
	val timezoneType: Int? = null
)
