/*
 * Gson response wrapper pairing optional Data with optional Meta.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class UpdateGameStatusResModel(

	@field:SerializedName("data")
	val data: Data? = null,

	@field:SerializedName("meta")
	val meta: Meta? = null
){
	/**
	 * The text matches what a data class would generate without this override.
	 */
	override fun toString(): String {
		return "UpdateGameStatusResModel(data=$data, meta=$meta)"
	}
}
