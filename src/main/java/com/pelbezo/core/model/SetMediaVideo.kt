/*
 * Pairs an optional id with an optional url, either of which may be null.
 */
package com.pelbezo.core.model

data class SetMediaVideo(

	val id: String? = null,

	val url: String? = null
)
