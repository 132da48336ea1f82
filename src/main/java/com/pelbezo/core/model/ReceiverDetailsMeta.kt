/*
 * Wraps one optional message string, null by default, for receiver details.
 */
package com.pelbezo.core.model

data class ReceiverDetailsMeta(
    val message: String? = null
)
