/*
 * Gson fills the app status sections, such as profile, links, version and phone auth type, by
 * their JSON keys. Every section defaults to null when its key is absent, so each must be
 * null-checked before use.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName
import com.pelbezo.core.model.ProfileDetails

data class AppStatusData(

    @SerializedName("profile_details")
    val profileDetails: ProfileDetails? = null,

    @SerializedName("links")
    val links: Links? = null,

    @SerializedName("updates")
    val updates: Updates? = null,

    @SerializedName("version")
    val version: Version? = null,

    @SerializedName("verification_details")
    val verificationDetails: VerificationDetails? = null,

    @SerializedName("common_age")
    val common_age: CommonAge? = null,

    @SerializedName("phone_auth_type")
    val phoneAuthType: PhoneAuthTypeRes? = null,
)
