package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * Every field is a nullable string defaulting to null; callers must handle missing values.
 */
data class UniversityCollege(

	@field:AlternateName("attribute")
	val attribute: String? = null,

	@field:AlternateName("type")
	val type: String? = null,

	@field:AlternateName("value")
	val value: String? = null,

	@field:AlternateName("slug")
	val slug: String? = null
)
