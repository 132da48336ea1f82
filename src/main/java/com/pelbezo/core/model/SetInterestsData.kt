/*
 * Pairs nullable flags, defaulting to an empty flags object, with an optional interests list.
 */
package com.pelbezo.core.model

data class SetInterestsData(
    val flags: SetInterestsFlags? = com.pelbezo.core.model.SetInterestsFlags(),
    val interests: List<SetInterestsItem>? = null
)
