package com.pelbezo.core.model

/**
 * id and url both default to null, and data class equality compares both.
 */
data class SetMediaImage(
    val id: String? = null,
    val url: String? = null
)
