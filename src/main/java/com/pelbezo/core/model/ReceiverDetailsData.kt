/*
 * Carries receiver details in which every field is nullable and defaults to null when absent.
 */
package com.pelbezo.core.model

data class ReceiverDetailsData(
    val subscriptionEndDate: String? = null,
    val gender: String? = null,
    val isSubscribed: Boolean? = null,
    val id: String? = null,
    val twilio_rcv_show_name: String? = null,
    val twilio_identifier: String? = null
)
