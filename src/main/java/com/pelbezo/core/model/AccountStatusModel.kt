/*
 * Groups an optional payload, metadata and integer result code; every field defaults to null.
 */
package com.pelbezo.core.model

data class AccountStatusModel(
    val data: Data? = null,
    val meta: GetViewProfileMeta? = null,
    val resCode: Int? = null
)
