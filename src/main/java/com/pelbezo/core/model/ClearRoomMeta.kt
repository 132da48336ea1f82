/*
 * Holds four optional text fields, and each defaults to null when absent.
 */
package com.pelbezo.core.model

data class ClearRoomMeta(
    val language: String? = null,
    val api: String? = null,
    val message: String? = null,
    val url: String? = null
)
