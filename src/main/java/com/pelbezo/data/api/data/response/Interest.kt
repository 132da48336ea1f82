package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * Ids are Strings while level and subInterestsCount are Int; every field defaults to null, so any
 * may be missing.
 */
data class Interest(

    @AlternateName("level")
    val level: Int? = null,

    @AlternateName("parent_id")
    val parentId: String? = null,

    @AlternateName("master_parent_id")
    val masterParentId: String? = null,

    @AlternateName("id")
    val id: String? = null,

    @AlternateName("title")
    val title: String? = null,

    @AlternateName("sub_interests_count")
    val subInterestsCount: Int? = null

) {
    override fun toString(): String {
        return "Interest(level=$level, parentId=$parentId, masterParentId=$masterParentId, id=$id, title=$title, subInterestsCount=$subInterestsCount)"
    }
}
