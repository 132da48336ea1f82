/*
 * Nullable option fields where isSelected and icon are var; changing them in place also changes
 * equals and hashCode.
 */
package com.pelbezo.core.model

data class Slug(

    val id: Int? = null,

    val attribute: String? = null,

    val type: String? = null,

    val value: String? = null,

    val slug: String? = null,

    var isSelected : Boolean = false,
    var icon: Int? = null,
)
