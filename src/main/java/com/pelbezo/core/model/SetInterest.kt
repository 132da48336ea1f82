/*
 * One interest entry with level, parent ids, title and sub-interest count; every field is
 * nullable.
 */
package com.pelbezo.core.model

data class SetInterest(
    val level: Int? = null,
    val parentId: String? = null,
    val masterParentId: String? = null,
    val id: String? = null,
    val title: String? = null,
    val subInterestsCount: Int? = null
)
