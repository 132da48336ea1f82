/*
 * Holds verifiedStatus, verifiedAt and suggestion as nullable strings defaulting to null.
 */
package com.pelbezo.core.model

data class Video(
    val verifiedStatus: String? = null,

    val verifiedAt: String? = null,

    val suggestion: String? = null
)
