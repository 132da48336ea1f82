package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * Holds the same keys as Interest but keeps snake_case property names; the two types are not
 * interchangeable and must be copied field by field.
 */
data class Interests(

    @AlternateName("id")
    val id: String? = null,

    @AlternateName("title")
    val title: String? = null,

    @AlternateName("parent_id")
    val parent_id: String? = null,

    @AlternateName("master_parent_id")
    val master_parent_id: String? = null,

    @AlternateName("level")
    val level: Int? = null,

    @AlternateName("sub_interests_count")
    val sub_interests_count: Int? = null

) {
    override fun toString(): String {
        return "Interests(id=$id, title=$title, parent_id=$parent_id, master_parent_id=$master_parent_id, level=$level, sub_interests_count=$sub_interests_count)"
    }
}
