/*
 * Holds optional language, api, message and url strings, each defaulting to null.
 */
package com.pelbezo.core.model

data class DeleteRoomMeta(
	val language: String? = null,
	val api: String? = null,
	val message: String? = null,
	val url:String? = null
)
