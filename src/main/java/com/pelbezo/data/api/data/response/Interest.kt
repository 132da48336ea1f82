/*
 * Gson maps one interest node, giving camelCase Kotlin names to the snake_case keys "parent_id",
 * "master_parent_id" and "sub_interests_count".
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class Interest(

    @SerializedName("level")
    val level: Int? = null,

    @SerializedName("parent_id")
    val parentId: String? = null,

    @SerializedName("master_parent_id")
    val masterParentId: String? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("sub_interests_count")
    val subInterestsCount: Int? = null

) {
    /**
     * All six fields are listed in declaration order, and a key absent from the JSON prints as
     * null.
     */
    override fun toString(): String {
        return "Interest(level=$level, parentId=$parentId, masterParentId=$masterParentId, id=$id, title=$title, subInterestsCount=$subInterestsCount)"
    }
}
