/*
 * Gson model for a profile's lifestyle details, such as star sign, relationship status, drinking,
 * smoking, food preference, community and pet, each parsed into its own nested type.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName
import com.pelbezo.core.model.Drinking
import com.pelbezo.core.model.Pet
import com.pelbezo.core.model.RelationshipStatus
import com.pelbezo.core.model.Smoking

/**
 * An absent key such as i_am_here leaves iAmHere at its null default. Parsing goes by the
 * annotation strings, not the property names, so renaming a property leaves parsing unchanged but
 * editing a string breaks it.
 */
data class MyThings(

    @field:SerializedName("star_sign")
    val starSign: StarSign? = null,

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

    @field:SerializedName("pet")
    val pet: Pet? = null
)
