/*
 * Carries a user's name, mobile and timestamp as nullable strings.
 */
package com.pelbezo.core.model

data class OTPLessUserInfo(val userName: String? = null,
                           val userMobile: String? = null,
                           val timestamp: String? = null)
