/*
 * Models a list response: a data array, whose entries may be null, plus meta.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class UserListResModel(

	@SerializedName("data")
	val data: List<Data?>? = null,

	@SerializedName("meta")
	val meta: Meta? = null
)
