/*
 * Holds one user profile as an immutable data class that implements java.io.Serializable. Every
 * property is nullable, so a caller must null-check even the fields that have non-null defaults.
 */
package com.pelbezo.core.model

import java.io.Serializable

/**
 * Defaults are mixed: id, contact, the verification flags and both lists start as null, while
 * trusted_score starts at 0.0 and the nested objects start as new default instances.
 */
data class ProfileData(
    val id: String? = null,
    val profilePhoto: String? = null,
    val email: String? = null,
    val contact: LoginModel.Contact? = null,
    val age: Int? = null,
    val interest: String? = null,
    val is_email_verify: Boolean? = null,
    val is_contact_verify: Boolean? = null,
    val is_photo_verify: Boolean? = null,
    val trusted_score: Double? = 0.0,
    val flags: Flags? = Flags(),
    val language: Language? = Language(),
    val personal: Personal? = Personal(),
    val media: Media? = Media(),
    val fullName: String? = "",
    val personality: List<PersonalitiesItem>? = null,
    val extra: Extra? = Extra(),
    val location: Location? = Location(),
    val interests: List<InterestsItem>? = null,
) : Serializable
