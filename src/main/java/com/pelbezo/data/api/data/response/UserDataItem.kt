package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName as AlternateName
import com.pelbezo.core.model.Media

/**
 * Every property is nullable and defaults to null, so any field that is not supplied stays null,
 * and Kotlin generates a no-arg constructor. interest (a String) and interests (a list whose items
 * may be null) are separate fields.
 */
data class UserDataItem(

    @AlternateName("country")
    val country: Country? = null,

    @AlternateName("gender")
    val gender: String? = null,

    @AlternateName("profile_photo")
    val profilePhoto: String? = null,

    @AlternateName("birth_date")
    val birthDate: String? = null,

    @AlternateName("flags")
    val flags: Flags? = null,

    @AlternateName("last_name")
    val lastName: String? = null,

    @AlternateName("language")
    val language: Language? = null,

    @AlternateName("media")
    val media: Media? = null,

    @AlternateName("interest")
    val interest: String? = null,

    @AlternateName("contact")
    val contact: Contact? = null,

    @AlternateName("location")
    val location: Location? = null,

    @AlternateName("id")
    val id: String? = null,

    @AlternateName("interests")
    val interests: List<InterestsItem?>? = null,

    @AlternateName("first_name")
    val firstName: String? = null,

    @AlternateName("email")
    val email: String? = null,

    @AlternateName("age")
    val age: Int? = null
)
