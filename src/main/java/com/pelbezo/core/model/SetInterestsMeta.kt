package com.pelbezo.core.model

/**
 * Both fields default to null, so an instance with no values is valid.
 */
data class SetInterestsMeta(
    val language: String? = null,
    val message: String? = null,
)
