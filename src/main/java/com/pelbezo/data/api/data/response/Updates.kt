/*
 * Gson model of an updates payload holding cms_page, location and countries, each an optional
 * string.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class Updates(

	@field:SerializedName("cms_page")
	val cmsPage: String? = null,

	@field:SerializedName("location")
	val location: String? = null,

	@field:SerializedName("countries")
	val countries: String? = null
)
