/*
 * Gson maps "data" and "meta" keys, both nullable.
 */
package com.pelbezo.core.model

import com.google.gson.annotations.SerializedName

data class VoiceCallModel(

	@SerializedName("data")
	val data: Data? = null,

	@SerializedName("meta")
	val meta: Meta? = null
){
	/**
	 * This nested type shadows any package-level Data, so data holds a token.
	 */
	data class Data(
		@SerializedName("token")
		val token: String? = null
	)
}
