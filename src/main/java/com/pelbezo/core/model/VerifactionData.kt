/*
 * Defaults flags to a new VerifactionFlags() rather than null, though callers may still pass null
 * explicitly.
 */
package com.pelbezo.core.model

data class VerifactionData(
    val flags: VerifactionFlags? = VerifactionFlags()
)
