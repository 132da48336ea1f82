package com.pelbezo.core.model

/**
 * Every field has a default, so SetInterestsItem() can be built with no arguments.
 */
data class SetInterestsItem(
    val userId: Int? = null,
    val interest: SetInterest? = com.pelbezo.core.model.SetInterest(),
    val id: String? = null,
)
