/*
 * Map bounds as two corners; a missing key defaults to a new corner instance rather than null.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class Bounds(
	@SerializedName("northeast")
	var northeast: Northeast?=Northeast(),

	@SerializedName("southwest")
	var southwest: Southwest?=Southwest()
)
