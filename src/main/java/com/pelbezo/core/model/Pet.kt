/*
 * Holds one pet entry as attribute, type, value and slug strings, each nullable.
 */
package com.pelbezo.core.model

import java.io.Serializable

data class Pet(
    val attribute: String? = null,
    val type: String? = null,
    val value: String? = null,
    val slug: String? = null,
) : Serializable
