/*
 * Four nullable language fields; implementing java.io.Serializable lets instances go through
 * object streams.
 */
package com.pelbezo.core.model

import java.io.Serializable

data class Language(
    val langCode: String? = null,
    val hint: String? = null,
    val language: String? = null,
    val id: String? = null
) : Serializable
