/*
 * Four nullable text fields, each defaulting to null when not supplied.
 */
package com.pelbezo.core.model

data class BlockMeta(
    val language: String? = null,
    val api: String? = null,
    val message: String? = null,
    val url: String? = null
)
