/*
 * Holds one user record that Gson parses from a JSON object, binding each property to the
 * snake_case key in its @SerializedName. Every property is nullable and defaults to null, so a key
 * the response leaves out comes back as null and callers must check it before use.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName
import com.pelbezo.core.model.Media

/**
 * Both a single interest string and an interests list are kept, and entries of the list may
 * themselves be null.
 */
data class UserDataItem(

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
    val interests: List<InterestsItem?>? = null,

    @SerializedName("first_name")
    val firstName: String? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("age")
    val age: Int? = null
)
