/*
 * Describes a login response as nested data classes: LoginModel wraps one LoginResModel, whose
 * data, meta and resCode carry the user record, response metadata and a numeric code. Data groups
 * the profile with nested Contact, Location, Language, Media and Flags values. Nearly every field
 * is nullable, so callers must null-check at each level.
 */
package com.pelbezo.core.model

import java.io.Serializable

data class LoginModel(
    val loginData: LoginResModel
) {
    /**
     * All three fields default to null, so LoginResModel() is an empty response; data is a var and
     * can be replaced in place.
     */
    data class LoginResModel(
        var data: Data? = null,
        val meta: Meta? = null,
        val resCode: Int? = null
    )

    /**
     * twilio_identifier has no default, so every construction must pass it, even as null. Data and
     * its shown nested types implement Serializable; Interest, Country and Code do not.
     */
    data class Data(
        val id: String? = null,
        val fullName: String? = null,
        var twilio_identifier: String?,
        val firstName: String? = null,
        val email: String? = null,
        var contact: Contact? = null,
        val birthDate: String? = null,
        val age: Int? = null,
        val gender: String? = null,
        val interest: String? = null,
        val location: Location? = null,
        val language: Language? = null,
        val interests: List<InterestsItem?>? = null,
        var profilePhoto: String?=null,
        val is_email_verify: Boolean?=null,
        val is_contact_verify: Boolean?=null,
        val is_photo_verify: Boolean?=null,
        val trusted_score: Double?=0.0,
        val media: Media?=null,
        val flags: Flags? = Flags(),
        val myThings: List<MyThings?>? = null,
        val myBasics: List<MyBasics?>? = null,
        val extra: Extra? = Extra(),
    ) :Serializable

    /**
     * A Data built without flags gets a Flags with all fields null rather than a null Flags.
     */
    data class Flags(
        val verifiedStaus: String? = null,
        val profileSetuped: Boolean? = null,
        val socialUser: Boolean? = null,
        var profilePercentage: Int? = null,
        val likes: Int? = null,
        val matches: Int? = null,
        val chats: Int? = null,
        val isBlock: Boolean? = null,
        var isNewAccount: Boolean? = null,
        var onlineStatus: String? = null,
    ) :Serializable

    data class Media(
        val profileVideos: List<MediaItem>? = null,
        val profileImages: List<MediaItem>? = null,
        val profileVoice: ProfileVoice? =ProfileVoice(),
    ) :Serializable

    /**
     * isSelect and color are non-null and mutable, starting at false and 0.
     */
    data class Interest(
        val id: String? = null,
        val title: String?=null,
        var isSelect: Boolean = false,
        var color: Int = 0,
    )

    data class Language(
        val id: String? = null,
        val language: String?=null,
        val langCode: String?=null,
        val hint: String?=null,
    ) :Serializable


    data class Location(
        val name: String? = null,
        val id: String? = null,
    ) :Serializable


    data class Contact(
        val code: String? = null,
        val number: String? = null,
    ) :Serializable

    data class Country(
        val code: Code?=null,
        val name: String?=null,
        val id: String? = null,
    )

    data class Code(
        val iso: String? = null,
        val phonecode: Int? = null,
    )

    /**
     * Meta is not Serializable, unlike Data.
     */
    data class Meta(
        val api: String? = null,
        val url: String?=null,
        val language: String?=null,
        val message: String?=null,
        val authToken: String? = null,
        var is_subscribed: Boolean?=null,
        val subscription_end_date: String? = null,
        var safe_image:Boolean?=null,
        val otpLessData: OTPLessUserInfo?=null,
    )

}
