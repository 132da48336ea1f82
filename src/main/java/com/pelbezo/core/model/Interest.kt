/*
 * An interest record with a level, parent ids and a sub-interest count; only color is mutable, and
 * it defaults to 0.
 */
package com.pelbezo.core.model

import java.io.Serializable

data class Interest(
    val level: Int? = null,
    val parentId: String? = null,
    val masterParentId: String? = null,
    val id: String? = null,
    val title: String? = null,
    val subInterestsCount: Int? = null,
    var color: Int = 0
) : Serializable
