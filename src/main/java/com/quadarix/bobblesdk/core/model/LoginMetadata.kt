/*
 * Carries nullable login token fields together with a phone number and country code.
 */
package com.quadarix.bobblesdk.core.model

data class LoginMetadata(
    val accessToken: String?,
    val refreshToken: String?,
    val expiresIn: Long?,
    val tokenType: String?,
    val phoneNumber: String?,
    val countryCode: Long?
)
