/*
 * Flags whether Firebase SMS and WhatsApp login are enabled; both nullable flags default to false
 * rather than null.
 */
package com.pelbezo.core.model

data class AndroidPhoneAuthType(
    val firebaseSmsEnabled: Boolean? = false,
    val whatsappLoginEnabled: Boolean? = false,
)
