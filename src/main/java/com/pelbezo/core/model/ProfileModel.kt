/*
 * Models a profile response as a list of user records plus response metadata. Nearly every field
 * is nullable with a default, so a missing value becomes null, zero, false or a fresh nested
 * object. Each user item nests its media, contact, location and interest entries, and each
 * interest entry wraps one interest detail.
 */
package com.pelbezo.core.model

data class ProfileModel(
    val profileData: List<UserDataItem>? = null,
    val meta: Meta? = null
) {

    /**
     * isProfileVerified is the only parameter here without a default, so every construction must
     * pass it. isProfileLiked is a var and can change after creation.
     */
    data class UserDataItem(
        val id: String? = null,
        val fullName: String? = null,
        val firstName: String? = null,
        val gender: String? = null,
        val profilePhoto: String? = null,
        val birthDate: String? = null,
        val interest: String? = null,
        val email: String? = null,
        val age: Int? = null,
        val flags: Flags? = Flags(),
        val interests: List<InterestsItem>? = null,
        val is_email_verify: Boolean? = null,
        val is_contact_verify: Boolean? = null,
        val is_photo_verify: Boolean? = null,
        val trusted_score: Double? = 0.0,
        val media: Media? = Media(),
        val contact: Contact? = Contact(),
        val location: ProfileLocation? = ProfileLocation(),
        val isProfileVerified: Boolean,
        var isProfileLiked: Boolean? = null
    )

    data class Meta(
        val responseCode: Int? = null,
        val total: Int? = null,
        val offset: Int? = 0,
        val limit: Int? = null,
        val message: String? = null,
        val isSwipeAllow: Boolean? = false,
        val isBan: Boolean? = false,
        val userStatus: String? = null
    )

    data class ProfileLocation(
        val name: String? = null,
        val id: String? = null
    )

    /**
     * profileVoice defaults to a new object, but both lists default to null, so callers must
     * null-check them.
     */
    data class Media(
        val profileVideos: List<ProfileMediaItem>? = null,
        val profileImages: List<ProfileMediaItem>? = null,
        val profileVoice: ProfileVoice? = ProfileVoice()
    )

    data class ProfileMediaItem(
        val id: String? = null,
        val url: String? = null
    )

    data class Contact(
        val number: String? = null,
        val code: String? = null
    )

    data class InterestsItem(
        val userId: Int? = null,
        val id: String? = null,
        val interest: ProfileInterests? = ProfileInterests()
    )

    /**
     * isSelected is a constructor property, so toggling it changes equals and hashCode results.
     */
    data class ProfileInterests(
        val id: String? = null,
        val title: String? = null,
        var isSelected: Boolean = false
    )
}
