/*
 * Serializable, immutable record of a name, id and isActive string, each nullable.
 */
package com.pelbezo.core.model

import java.io.Serializable

data class Location(
	val isActive: String? = null,
    val name: String? = null,
    val id: String? = null,
    ) : Serializable
