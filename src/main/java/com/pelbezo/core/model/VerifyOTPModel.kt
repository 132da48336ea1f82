/*
 * Wraps payload, metadata and code, each null by default.
 */
package com.pelbezo.core.model

data class VerifyOTPModel(
    val data: VerifyDataModel? = null,
    val meta: Meta? = null,
    val resCode: Int? = null
) {
    /**
     * Payload: a data string paired with its checksum.
     */
    data class VerifyDataModel(
        val data: String? = null,
        val checksum: String? = null
    )
}
