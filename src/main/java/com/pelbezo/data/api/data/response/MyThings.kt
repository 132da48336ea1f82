package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName as AlternateName
import com.pelbezo.core.model.Drinking
import com.pelbezo.core.model.Pet
import com.pelbezo.core.model.RelationshipStatus
import com.pelbezo.core.model.Smoking

/**
 * Each field defaults to null, so MyThings() builds an empty instance. Data-class equality makes
 * any two instances with all fields unset equal.
 */
data class MyThings(

    @field:AlternateName("star_sign")
    val starSign: StarSign? = null,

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

    @field:AlternateName("pet")
    val pet: Pet? = null
)
