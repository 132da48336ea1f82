package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * Both the list and each of its items may be null, so check both.
 */
data class UserListResModel(

	@AlternateName("data")
	val data: List<Data?>? = null,

	@AlternateName("meta")
	val meta: Meta? = null
)
