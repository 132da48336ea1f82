/*
 * Holds one challenge entry: profile fields, location, interests, photo, flags, sender id and
 * creation time, each nullable.
 */
package com.pelbezo.core.model

data class GameChallengeItem(
    val id: String? = null,
    val fullName: String? = null,
    val gender: String? = null,
    val age: Int? = null,
    val status: String? = null,
    val onlineStatus : String? = null,
    val isReadToPlay: Boolean? = null,
    val trustedScore: Double? = 0.0,
    val location: ProfileModel.ProfileLocation? = null,
    val interests: List<ProfileModel.InterestsItem?>? = null,
    val profilePhoto: String? = null,
    val flags: Flags? = null,
    val isProfileVerified: Boolean? = null,
    val senderId: String? = null,
    val createdAt: String? = null,
)
