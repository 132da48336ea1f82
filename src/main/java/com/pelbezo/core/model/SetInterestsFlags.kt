package com.pelbezo.core.model

/**
 * profilePercentage stays null when not given, and nothing here limits its range.
 */
data class SetInterestsFlags(
    val profilePercentage: Int? = null,
)
