/*
 * Holds a nullable message and result code, both null by default.
 */
package com.pelbezo.core.model

data class VerifyMediaModel(
    val message: String? = null,
    val resCode: Int? = null
)
