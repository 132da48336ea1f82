/*
 * Holds a Gson-mapped record with two nested timestamp objects and four nullable strings.
 */
package com.pelbezo.core.model

import com.google.gson.annotations.SerializedName

data class Data(

	@field:SerializedName("dateCreated")
	val dateCreated: DateCreated? = null,

	@field:SerializedName("secret")
	val secret: String? = null,

	@field:SerializedName("key")
	val key: String? = null,

	@field:SerializedName("friendlyName")
	val friendlyName: String? = null,

	@field:SerializedName("dateUpdated")
	val dateUpdated: DateUpdated? = null,

	@field:SerializedName("sid")
	val sid: String? = null
)
