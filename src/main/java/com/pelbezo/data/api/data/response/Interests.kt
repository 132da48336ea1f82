/*
 * Reads the same six JSON keys as Interest but keeps snake_case Kotlin names, so callers write
 * parent_id, not parentId.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class Interests(

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("parent_id")
    val parent_id: String? = null,

    @SerializedName("master_parent_id")
    val master_parent_id: String? = null,

    @SerializedName("level")
    val level: Int? = null,

    @SerializedName("sub_interests_count")
    val sub_interests_count: Int? = null

) {
    /**
     * Unlike Interest, the output starts with id and title, following this class's declaration
     * order.
     */
    override fun toString(): String {
        return "Interests(id=$id, title=$title, parent_id=$parent_id, master_parent_id=$master_parent_id, level=$level, sub_interests_count=$sub_interests_count)"
    }
}
