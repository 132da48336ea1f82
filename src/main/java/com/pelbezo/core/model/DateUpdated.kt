package com.pelbezo.core.model

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * Matches DateCreated field for field, but as a separate type its values need copying across.
 */
data class DateUpdated(

	@field:AlternateName("date")
	val date: String? = null,

	@field:AlternateName("timezone")
	val timezone: String? = null,

	@field:AlternateName("timezone_type")
	val timezoneType: Int? = null
)
