/*
 * Holds one optional message; a no-argument construction leaves it null.
 */
package com.pelbezo.core.model

data class VerifactionMeta(
    val message: String? = null
)
