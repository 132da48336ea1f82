package com.pelbezo.core.model

import java.io.Serializable

/**
 * isSelected is the only mutable field and starts false; like Personality, this class is
 * Serializable.
 */
data class PersonilityDataItem(
    var isSelected : Boolean = false,
    val image: String? = null,
    val description: String? = null,
    val id: String? = null,
    val title: String? = null
) : Serializable
