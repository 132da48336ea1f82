/*
 * Four nullable strings (language, api, message and url), each defaulting to null.
 */
package com.pelbezo.core.model

data class GetCallLogMeta(
    val language: String? = null,
    val api: String? = null,
    val message: String? = null,
    val url: String? = null,
)
