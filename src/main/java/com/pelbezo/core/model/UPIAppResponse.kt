/*
 * Details of a UPI app's payment reply; every field is required, and only upiTransRefNo is
 * numeric.
 */
package com.pelbezo.core.model

data class UPIAppResponse(
    val amount: String,
    val approvalNumber: String,
    val custRefNo: String,
    val npciTransId: String,
    val payeeVPA: String,
    val payerVPA: String,
    val responseCode: String,
    val status: String,
    val statusDesc: String,
    val txnAuthDate: String,
    val upiTransRefNo: Int
)
