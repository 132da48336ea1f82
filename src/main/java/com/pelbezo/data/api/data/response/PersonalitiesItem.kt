/*
 * Links one Personality to a user; userId is read as an Int while id is read as a String.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName
import com.pelbezo.core.model.Personality

data class PersonalitiesItem(
    @field:SerializedName("personality")
    val personality: Personality? = null,

    @field:SerializedName("user_id")
    val userId: Int? = null,

    @field:SerializedName("id")
    val id: String? = null
)
