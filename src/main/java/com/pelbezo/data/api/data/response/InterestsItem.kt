/*
 * Gson maps one interest entry for a user: a numeric "user_id", a nested Interests object under
 * "interest", and the entry's own string "id" and "title".
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class InterestsItem(

    @SerializedName("user_id")
    val userId: Int? = null,

    @SerializedName("interest")
    val interest: Interests? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("title")
    val title: String? = null

) {
    override fun toString(): String {
        return "InterestsItem(userId=$userId, interest=$interest, id=$id, title=$title)"
    }
}
