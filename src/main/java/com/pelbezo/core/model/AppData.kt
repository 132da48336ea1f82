/*
 * Holds seven optional app data sections in one value; each defaults to null, so any subset can be
 * left out when building it.
 */
package com.pelbezo.core.model

data class AppData(
    val profileDetails: ProfileDetails? = null,
    val links: Links? = null,
    val updates: Updates? = null,
    val version: Version? = null,
    val verificationDetails: VerificationDetails? = null,
    val commonAge: CommonAge? = null,
    val phoneAuthType: PhoneAuthType? = null,
)
