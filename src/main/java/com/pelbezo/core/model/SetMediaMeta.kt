package com.pelbezo.core.model

/**
 * safeImage is nullable, so a missing value (null) is kept distinct from false.
 */
data class SetMediaMeta(
    val message: String? = null,
    val safeImage: Boolean? = null
)
