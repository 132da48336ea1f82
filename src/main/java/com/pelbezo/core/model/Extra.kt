/*
 * Serializable pair of optional profile texts, each defaulting to null.
 */
package com.pelbezo.core.model

import java.io.Serializable

data class Extra(
	val favMovie: String? = null,
	val aboutMe: String? = null
) : Serializable
