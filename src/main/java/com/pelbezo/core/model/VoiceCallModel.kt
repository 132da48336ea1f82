package com.pelbezo.core.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Here data is the nested Data below, which holds only a token, not the package-level Data.
 */
data class VoiceCallModel(

	@b_2("data")
	val data: Data? = null,

	@b_2("meta")
	val meta: Meta? = null
){
	/**
	 * The token is null when the "token" key is absent.
	 */
	data class Data(
		@b_2("token")
		val token: String? = null
	)
}
