/*
 * Wraps an untyped payload, metadata and a nullable result code.
 */
package com.pelbezo.core.model

data class VerifyEmailModel(
    val data: Any? = null,
    val meta: VerifyEmailMeta? = VerifyEmailMeta(),
    val resCode: Int? = null
)
