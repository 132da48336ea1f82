/*
 * Holds one challenge entry that Gson fills from JSON by the key in each @SerializedName; every
 * property is nullable with a default, so a missing key keeps that default.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class GameChallenge(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("full_name")
    val fullName: String? = null,

    @SerializedName("sender_id")
    val senderId: String? = null,

    @SerializedName("challenges_date")
    val createdAt: String? = null,

    @SerializedName("gender")
    val gender: String? = null,

    @SerializedName("age")
    val age: Int? = null,

    @SerializedName("Status")
    val status: String? = null,

    @SerializedName("onlineStatus")
    val onlineStatus: String? = null,

    @SerializedName("isReadyToPlay")
    val isReadyToPlay: Boolean? = null,

    @SerializedName("trusted_score")
    val trusted_score: Double? = 0.0,

    @SerializedName("location")
    val location: Location? = null,

    @SerializedName("interests")
    val interests: List<InterestsItem>? = null,

    @SerializedName("profile_photo")
    val profilePhoto: String? = null,

    @SerializedName("flags")
    val flags: Flags? = null,

    @SerializedName("isProfileVerified")
    val isProfileVerified: Boolean? = null

)
