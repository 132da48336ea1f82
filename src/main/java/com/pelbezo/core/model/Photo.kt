/*
 * Holds verifiedStatus, verifiedAt and suggestion strings, each nullable and defaulting to null.
 */
package com.pelbezo.core.model

data class Photo(
    val verifiedStatus: String? = null,
    val verifiedAt: String? = null,
    val suggestion: String? = null
)
