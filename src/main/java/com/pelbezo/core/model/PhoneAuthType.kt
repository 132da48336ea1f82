/*
 * Wraps one AndroidPhoneAuthType, which is required, non-null and has no default.
 */
package com.pelbezo.core.model

data class PhoneAuthType(
    val android: AndroidPhoneAuthType
)
