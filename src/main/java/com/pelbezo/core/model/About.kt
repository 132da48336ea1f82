/*
 * Holds one optional English text value, null when not supplied.
 */
package com.pelbezo.core.model

data class About(
    val en: String? = null
)
