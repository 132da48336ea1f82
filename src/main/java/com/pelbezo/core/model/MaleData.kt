/*
 * Immutable pair of optional imageUrl and videoUrl strings, both null by default.
 */
package com.pelbezo.core.model

data class MaleData(
	val imageUrl : String? = null,
	val videoUrl: String? = null,
)
