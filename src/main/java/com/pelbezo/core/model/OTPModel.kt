/*
 * Wraps an optional customer ID and contact number with metadata and a result code.
 */
package com.pelbezo.core.model

data class OTPModel(val data: OTPDataModel? = null,
                    val meta: Meta? = null,
                    val resCode: Int? = null) {

    data class OTPDataModel(
        val customerID: String? = null,
        val contactNumber: String? = null
    )
}
