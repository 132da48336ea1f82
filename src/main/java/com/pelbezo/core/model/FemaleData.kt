/*
 * Pairs an optional image URL with an optional video URL, both null by default.
 */
package com.pelbezo.core.model

data class FemaleData(
    val imageUrl: String? = null,
    val videoUrl: String? = null
)
