package com.pelbezo.core.model

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * All fields default to null. Each annotation repeats its property's own name, so both names
 * resolve to the same field.
 */
data class Data(

	@field:AlternateName("dateCreated")
	val dateCreated: DateCreated? = null,

	@field:AlternateName("secret")
	val secret: String? = null,

	@field:AlternateName("key")
	val key: String? = null,

	@field:AlternateName("friendlyName")
	val friendlyName: String? = null,

	@field:AlternateName("dateUpdated")
	val dateUpdated: DateUpdated? = null,

	@field:AlternateName("sid")
	val sid: String? = null
)
