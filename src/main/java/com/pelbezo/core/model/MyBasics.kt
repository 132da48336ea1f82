/*
 * Holds one attribute entry as a Serializable value, with display flags and an optional
 * personality list.
 */
package com.pelbezo.core.model

import java.io.Serializable

/**
 * isPersonality defaults to false and tempPersonilityList to an empty list, while every other
 * field defaults to null.
 */
data class MyBasics(
    val attribute: String? = null,
    val type: String? = null,
    val value: String? = null,
    val slug: String? = null,
    val id: String? = null,
    val title: String? = null,
    val isProfileView: Boolean? = null,
    val displayText: String? = null,
    val isPersonality: Boolean = false,
    val tempPersonilityList: List<PersonalitiesItem>? = emptyList()
) : Serializable
