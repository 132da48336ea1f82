/*
 * Immutable holder of an optional message and Int resCode, both null by default.
 */
package com.pelbezo.core.model

data class LogoutModel(
    val message  : String? = null,
    val resCode  : Int?    = null
)
