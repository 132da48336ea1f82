/*
 * Holds a receiver-details response whose data and meta default to empty instances rather than
 * null.
 */
package com.pelbezo.core.model

data class GetReceiverDetailsModel(
    val data: ReceiverDetailsData? = ReceiverDetailsData(),

    val meta: ReceiverDetailsMeta? = ReceiverDetailsMeta(),

    val resCode: Int? = null
)
