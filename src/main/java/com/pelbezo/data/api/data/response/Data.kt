package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName as b_2
import com.pelbezo.core.model.Extra
import com.pelbezo.core.model.Media
import com.pelbezo.core.model.Personality

/**
 * One flat response type shared by many payloads, so nearly every property is nullable with a null
 * default and a given reply fills only the fields it carries. Only twilio_identifier and
 * twilio_rcv_show_name lack a default, so any direct construction must pass both; they are also
 * the only var properties and may be reassigned after creation. trusted_score defaults to 0.0
 * rather than null. Several yes/no filters (has_photo, search_near_me, search_by_state,
 * online_status, verified_profile) are typed Int while is_matched, isSubscribed and similar are
 * Boolean, so each must be compared by its own type. Some property names differ from their
 * annotation strings, for example searchByStateName carries "state" and relationShipStatus carries
 * "relationship_status". Keep the annotation string unchanged when renaming a property. offerId is
 * typed Any?, so callers must check its runtime type.
 */
data class Data(
    @b_2("data") val data: String? = null,

    @b_2("checksum") val checksum: String? = null,

    @b_2("image") val image: String? = null,

    @b_2("reported_user") val reportedUser: User? = null,

    @b_2("message") val message: String? = null,

    @b_2("user")
    val user: User? = null,

    @b_2("status")
    val status: String? = null,

    @b_2("country")
    val country: Country? = null,

    @b_2("gender")
    val gender: String? = null,

    @b_2("profile_photo")
    val profilePhoto: String? = null,

    @b_2("birth_date")
    val birthDate: String? = null,

    @b_2("flags")
    val flags: Flags? = null,

    @b_2("last_name")
    val lastName: String? = null,

    @b_2("language")
    val language: Language? = null,

    @b_2("media")
    val media: Media? = null,

    @b_2("interest")
    val interest: String? = null,

    @b_2("contact")
    val contact: Contact? = null,

    @b_2("location")
    val location: Location? = null,

    @b_2("id")
    val id: String? = null,

    @b_2("interests")
    val interests: List<InterestsItem>? = null,

    @b_2("full_name")
    val fullName: String? = null,

    @b_2("twilio_identifier")
    var twilio_identifier: String?,

    @b_2("twilio_rcv_show_name")
    var twilio_rcv_show_name: String?,

    @b_2("email")
    val email: String? = null,

    @b_2("age")
    val age: Int? = null,

    @b_2("personal")
    val personal: Personal? = null,

    @b_2("personality")
    val personality: Personality? = null,

    @b_2("extra")
    val extra: Extra? = null,

    @b_2("my_things")
    val my_things: MyThings? = null,

    @b_2("my_basics")
    val my_basics: MyBasics? = null,

    @b_2("amount")
    val amount: Int? = null,

    @b_2("amount_paid")
    val amountPaid: Int? = null,

    @b_2("created_at")
    val createdAt: Int? = null,

    @b_2("amount_due")
    val amountDue: Int? = null,

    @b_2("currency")
    val currency: String? = null,

    @b_2("receipt")
    val receipt: String? = null,

    @b_2("subscription")
    val subscription: Subscription? = null,

    @b_2("is_email_verify")
    val is_email_verify: Boolean? = null,

    @b_2("is_contact_verify")
    val is_contact_verify: Boolean? = null,

    @b_2("is_photo_verify")
    val is_photo_verify: Boolean? = null,

    @b_2("trusted_score")
    val trusted_score: Double? = 0.0,

    @b_2("entity")
    val entity: String? = null,

    @b_2("offer_id")
    val offerId: Any? = null,

    @b_2("attempts")
    val attempts: Int? = null,

    @b_2("end_age")
    val endAge: Int? = null,

    @b_2("distance")
    val distance: Int? = null,

    @b_2("languages")
    val languages: List<LanguagesItem>? = null,

    @b_2("start_age")
    val startAge: Int? = null,

    @b_2("profile_ranking")
    val profileRanking: Int? = null,

    @b_2("has_photo")
    val hasPhoto: Int? = null,

    @b_2("search_near_me")
    val searchNearMe: Int? = null,

    @b_2("search_by_state")
    val isSearchByState: Int? = null,

    @b_2("state")
    val searchByStateName: String? = null,

    @b_2("online_status")
    val onlineStatus: Int? = null,

    @b_2("relationship_status")
    val relationShipStatus: Int? = null,

    @b_2("education")
    val education: Int? = null,

    @b_2("verified_profile")
    val verifiedProfiles: Int? = null,

    @b_2("subscription_end_date")
    val subscriptionEndDate: String? = null,

    @b_2("is_subscribed")
    val isSubscribed: Boolean? = null,

    @b_2("is_matched")
    val is_matched: Boolean? = null,

    @b_2("is_swipe_allow")
    val is_swipe_allow: Boolean? = null,

    @b_2("end_date")
    val endDate: String? = null,

    @b_2("months")
    val months: String? = null,

    @b_2("name")
    val name: String? = null,

    @b_2("start_date")
    val startDate: String? = null,

    @b_2("device_name")
    val deviceName: String? = null,

    @b_2("app_version")
    val appVersion: String? = null,

    @b_2("os_version")
    val osVersion: String? = null,

    @b_2("os_name")
    val osName: String? = null,

    @b_2("type")
    val type: String? = null,

    @b_2("token")
    val token: String? = null,

    @b_2("date")
    val date: String? = null,

    @b_2("start_time")
    val startTime: String? = null,

    @b_2("remaining_time")
    val remainingTime: String? = null,

    @b_2("end_time")
    val endTime: String? = null,

    @b_2("isProfileVerified")
    val isProfileVerified: Boolean? = null,

    @b_2("coupon_used")
    val couponUsed: Boolean? = null,
    @b_2("isRefreshed")
    val isRefreshed: Boolean? = null
)
