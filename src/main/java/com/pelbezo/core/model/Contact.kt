/*
 * Plain holder of four nullable strings, each defaulting to null.
 */
package com.pelbezo.core.model

data class Contact(
    val verifiedStatus: String? = null,
    val verifiedAt: String? = null,
    val code: String? = null,
    val number: String? = null
)
