/*
 * Holds one attribute entry with an icon and color that can change.
 */
package com.pelbezo.core.model

import java.io.Serializable

/**
 * icon and color are var, so they can be set after construction; color starts at 0.
 */
data class MyThings(
    val attribute: String? = null,
    val type: String? = null,
    val value: String? = null,
    val slug: String? = null,
    var icon: Int? = null,
    val isProfileView: Boolean? = null,
    val displayText: String? = null,
    var color: Int = 0
) : Serializable
