package com.pelbezo.core.model

/**
 * isSelected is the only mutable field and starts false; unlike Personality, this class is not
 * Serializable.
 */
data class PersonilityDataItem(
    var isSelected : Boolean = false,
    val image: String? = null,
    val description: String? = null,
    val id: String? = null,
    val title: String? = null
)
