package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName as AlternateName
import com.pelbezo.core.model.Drinking
import com.pelbezo.core.model.Education
import com.pelbezo.core.model.Pet
import com.pelbezo.core.model.Profession
import com.pelbezo.core.model.RelationshipStatus
import com.pelbezo.core.model.Religion
import com.pelbezo.core.model.Smoking

/**
 * Twelve optional profile sections, each with its own type. Any of them may be null, so readers
 * must null-check each one. A new section needs a property with its key annotation.
 */
data class Personal(
    @field:AlternateName("profession")
    val profession: Profession? = null,

    @field:AlternateName("star_sign")
    val starSign: StarSign? = null,

    @field:AlternateName("education")
    val education: Education? = null,

    @field:AlternateName("relationship_status")
    val relationshipStatus: RelationshipStatus? = null,

    @field:AlternateName("drinking")
    val drinking: Drinking? = null,

    @field:AlternateName("i_am_here")
    val iAmHere: IAmHere? = null,

    @field:AlternateName("smoking")
    val smoking: Smoking? = null,

    @field:AlternateName("food_preference")
    val foodPreference: FoodPreference? = null,

    @field:AlternateName("community")
    val community: Community? = null,

    @field:AlternateName("university_college")
    val universityCollege: UniversityCollege? = null,

    @field:AlternateName("pet")
    val pet: Pet? = null,

    @field:AlternateName("religion")
    val religion: Religion? = null
)
