/*
 * Four nullable text fields, implementing java.io.Serializable so instances can go through Java
 * serialization.
 */
package com.pelbezo.core.model

import java.io.Serializable

data class Smoking(

	val attribute: String? = null,

	val type: String? = null,

	val value: String? = null,

	val slug: String? = null
): Serializable
