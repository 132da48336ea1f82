/*
 * Holds one flat, all-nullable record that Gson fills from the JSON "data" payload of API
 * responses, with each property bound to its snake_case key by @SerializedName. The one type mixes
 * user profile fields, verification flags, payment and subscription amounts, search-filter
 * settings, device details and time windows, so any given response fills only the keys it sends
 * and leaves the rest null. Nested objects such as User, Country, Flags, Subscription and the core
 * Media, Personality and Extra models are parsed recursively into their own types. Callers must
 * null-check every property they read.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName
import com.pelbezo.core.model.Extra
import com.pelbezo.core.model.Media
import com.pelbezo.core.model.Personality

/**
 * Because twilio_identifier and twilio_rcv_show_name have no default values, Kotlin generates no
 * no-argument constructor, so Gson builds instances without running any constructor. As a result,
 * the declared defaults are not applied during parsing: a response without "trusted_score" yields
 * null, not 0.0, and the same holds for every other key that is absent. offerId is typed Any?, so
 * Gson picks its runtime type from the JSON: a number becomes Double, a string becomes String, and
 * an object becomes a map. The two twilio properties are var, so changing them after parsing also
 * changes the generated equals and hashCode results.
 */
data class Data(
    @SerializedName("data") val data: String? = null,

    @SerializedName("checksum") val checksum: String? = null,

    @SerializedName("image") val image: String? = null,

    @SerializedName("reported_user") val reportedUser: User? = null,

    @SerializedName("message") val message: String? = null,

    @SerializedName("user")
    val user: User? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("country")
    val country: Country? = null,

    @SerializedName("gender")
    val gender: String? = null,

    @SerializedName("profile_photo")
    val profilePhoto: String? = null,

    @SerializedName("birth_date")
    val birthDate: String? = null,

    @SerializedName("flags")
    val flags: Flags? = null,

    @SerializedName("last_name")
    val lastName: String? = null,

    @SerializedName("language")
    val language: Language? = null,

    @SerializedName("media")
    val media: Media? = null,

    @SerializedName("interest")
    val interest: String? = null,

    @SerializedName("contact")
    val contact: Contact? = null,

    @SerializedName("location")
    val location: Location? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("interests")
    val interests: List<InterestsItem>? = null,

    @SerializedName("full_name")
    val fullName: String? = null,

    @SerializedName("twilio_identifier")
    var twilio_identifier: String?,

    @SerializedName("twilio_rcv_show_name")
    var twilio_rcv_show_name: String?,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("age")
    val age: Int? = null,

    @SerializedName("personal")
    val personal: Personal? = null,

    @SerializedName("personality")
    val personality: Personality? = null,

    @SerializedName("extra")
    val extra: Extra? = null,

    @SerializedName("my_things")
    val my_things: MyThings? = null,

    @SerializedName("my_basics")
    val my_basics: MyBasics? = null,

    @SerializedName("amount")
    val amount: Int? = null,

    @SerializedName("amount_paid")
    val amountPaid: Int? = null,

    @SerializedName("created_at")
    val createdAt: Int? = null,

    @SerializedName("amount_due")
    val amountDue: Int? = null,

    @SerializedName("currency")
    val currency: String? = null,

    @SerializedName("receipt")
    val receipt: String? = null,

    @SerializedName("subscription")
    val subscription: Subscription? = null,

    @SerializedName("is_email_verify")
    val is_email_verify: Boolean? = null,

    @SerializedName("is_contact_verify")
    val is_contact_verify: Boolean? = null,

    @SerializedName("is_photo_verify")
    val is_photo_verify: Boolean? = null,

    @SerializedName("trusted_score")
    val trusted_score: Double? = 0.0,

    @SerializedName("entity")
    val entity: String? = null,

    @SerializedName("offer_id")
    val offerId: Any? = null,

    @SerializedName("attempts")
    val attempts: Int? = null,

    @SerializedName("end_age")
    val endAge: Int? = null,

    @SerializedName("distance")
    val distance: Int? = null,

    @SerializedName("languages")
    val languages: List<LanguagesItem>? = null,

    @SerializedName("start_age")
    val startAge: Int? = null,

    @SerializedName("profile_ranking")
    val profileRanking: Int? = null,

    @SerializedName("has_photo")
    val hasPhoto: Int? = null,

    @SerializedName("search_near_me")
    val searchNearMe: Int? = null,

    @SerializedName("search_by_state")
    val isSearchByState: Int? = null,

    @SerializedName("state")
    val searchByStateName: String? = null,

    @SerializedName("online_status")
    val onlineStatus: Int? = null,

    @SerializedName("relationship_status")
    val relationShipStatus: Int? = null,

    @SerializedName("education")
    val education: Int? = null,

    @SerializedName("verified_profile")
    val verifiedProfiles: Int? = null,

    @SerializedName("subscription_end_date")
    val subscriptionEndDate: String? = null,

    @SerializedName("is_subscribed")
    val isSubscribed: Boolean? = null,

    @SerializedName("is_matched")
    val is_matched: Boolean? = null,

    @SerializedName("is_swipe_allow")
    val is_swipe_allow: Boolean? = null,

    @SerializedName("end_date")
    val endDate: String? = null,

    @SerializedName("months")
    val months: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("start_date")
    val startDate: String? = null,

    @SerializedName("device_name")
    val deviceName: String? = null,

    @SerializedName("app_version")
    val appVersion: String? = null,

    @SerializedName("os_version")
    val osVersion: String? = null,

    @SerializedName("os_name")
    val osName: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("token")
    val token: String? = null,

    @SerializedName("date")
    val date: String? = null,

    @SerializedName("start_time")
    val startTime: String? = null,

    @SerializedName("remaining_time")
    val remainingTime: String? = null,

    @SerializedName("end_time")
    val endTime: String? = null,

    @SerializedName("isProfileVerified")
    val isProfileVerified: Boolean? = null,

    @SerializedName("coupon_used")
    val couponUsed: Boolean? = null,
    @SerializedName("isRefreshed")
    val isRefreshed: Boolean? = null
)
