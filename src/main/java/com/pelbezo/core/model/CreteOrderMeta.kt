/*
 * Wraps one optional message string, which defaults to null when omitted.
 */
package com.pelbezo.core.model

data class CreteOrderMeta(
    val message: String? = null
)
