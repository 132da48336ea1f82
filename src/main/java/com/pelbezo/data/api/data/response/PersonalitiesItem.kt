package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName as AlternateName
import com.pelbezo.core.model.Personality

/**
 * The types differ: userId is an Int, but id is a String.
 */
data class PersonalitiesItem(
    @field:AlternateName("personality")
    val personality: Personality? = null,

    @field:AlternateName("user_id")
    val userId: Int? = null,

    @field:AlternateName("id")
    val id: String? = null
)
