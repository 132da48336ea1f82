/*
 * Collects a profile's optional personal attributes, each read by Gson from its snake_case JSON
 * key into a typed model. Seven of these types come from core.model and five from this package.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName
import com.pelbezo.core.model.Drinking
import com.pelbezo.core.model.Education
import com.pelbezo.core.model.Pet
import com.pelbezo.core.model.Profession
import com.pelbezo.core.model.RelationshipStatus
import com.pelbezo.core.model.Religion
import com.pelbezo.core.model.Smoking

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can call, and
 * any key missing from the JSON leaves that property null.
 */
data class Personal(
    @field:SerializedName("profession")
    val profession: Profession? = null,

    @field:SerializedName("star_sign")
    val starSign: StarSign? = null,

    @field:SerializedName("education")
    val education: Education? = null,

    @field:SerializedName("relationship_status")
    val relationshipStatus: RelationshipStatus? = null,

    @field:SerializedName("drinking")
    val drinking: Drinking? = null,

    @field:SerializedName("i_am_here")
    val iAmHere: IAmHere? = null,

    @field:SerializedName("smoking")
    val smoking: Smoking? = null,

    @field:SerializedName("food_preference")
    val foodPreference: FoodPreference? = null,

    @field:SerializedName("community")
    val community: Community? = null,

    @field:SerializedName("university_college")
    val universityCollege: UniversityCollege? = null,

    @field:SerializedName("pet")
    val pet: Pet? = null,

    @field:SerializedName("religion")
    val religion: Religion? = null
)
