package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * All three values stay plain strings and default to null, so none is guaranteed present.
 */
data class Updates(

	@field:AlternateName("cms_page")
	val cmsPage: String? = null,

	@field:AlternateName("location")
	val location: String? = null,

	@field:AlternateName("countries")
	val countries: String? = null
)
