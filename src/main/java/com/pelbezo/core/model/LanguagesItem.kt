/*
 * The same four nullable fields as Language, without Serializable, all defaulting to null.
 */
package com.pelbezo.core.model

data class LanguagesItem (
	val langCode: String? = null,
	val hint: String? = null,
	val language: String? = null,
	val id: String? = null
)
