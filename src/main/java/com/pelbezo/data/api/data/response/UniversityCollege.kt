/*
 * Gson model of one university or college entry, with four optional strings mapped from the
 * same-named JSON keys.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class UniversityCollege(

	@field:SerializedName("attribute")
	val attribute: String? = null,

	@field:SerializedName("type")
	val type: String? = null,

	@field:SerializedName("value")
	val value: String? = null,

	@field:SerializedName("slug")
	val slug: String? = null
)
