/*
 * Four nullable, Serializable string fields that all default to null.
 */
package com.pelbezo.core.model

import java.io.Serializable

data class IAmHere(
    val attribute: String? = null,
    val type: String? = null,
    val value: String? = null,
    val slug: String? = null
) : Serializable
