/*
 * Carries one viewed profile as a Serializable value, so any nested object it holds must also be
 * Serializable when the profile is serialized.
 */
package com.pelbezo.core.model

import java.io.Serializable

/**
 * Unlike the other fields that default to null, trusted_score defaults to 0.0 and
 * personalitiesItemTemp to an empty list, while interests alone is reassignable.
 */
data class GetViewProfileData(

	val id: String? = null,

	val fullName: String? = null,

	val firstname: String? = null,

	val age: Int? = null,

	val gender: String? = null,

	val profilePhoto: String? = null,

	val is_email_verify: Boolean? = null,

	val is_contact_verify: Boolean? = null,

	val is_photo_verify: Boolean? = null,

	val trusted_score: Double? = 0.0,

	val myThings: List<MyThings?>? = null,

	val extra: Extra? = Extra(),

	val flags: Flags? = Flags(),

	val location: Location? = Location(),

	val media: Media? = Media(),

	var interests: List<InterestsItem>? = null,

	val myBasics: List<MyBasics?>? = null,

	val subscriptionDetails: SubscriptionDetails? = null,

	val personalitiesItemTemp: List<PersonalitiesItem>? = emptyList()
) : Serializable
