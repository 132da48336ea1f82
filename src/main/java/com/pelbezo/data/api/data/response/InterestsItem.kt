package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * userId is an Int while id is a String; interest nests an Interests, not an Interest, and any
 * field may be null.
 */
data class InterestsItem(

    @AlternateName("user_id")
    val userId: Int? = null,

    @AlternateName("interest")
    val interest: Interests? = null,

    @AlternateName("id")
    val id: String? = null,

    @AlternateName("title")
    val title: String? = null

) {
    override fun toString(): String {
        return "InterestsItem(userId=$userId, interest=$interest, id=$id, title=$title)"
    }
}
