package com.pelbezo.core.model

/**
 * This has the same shape as SetInterestsFlags but is a separate type, so the two are not
 * interchangeable.
 */
data class SetMediaFlags(
    val profilePercentage: Int? = null,
)
