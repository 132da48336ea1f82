/*
 * Holds verification status and time as nullable raw strings, both defaulting to null.
 */
package com.pelbezo.core.model

data class Email(
	val verifiedStatus: String? = null,
	val verifiedAt: String? = null
)
