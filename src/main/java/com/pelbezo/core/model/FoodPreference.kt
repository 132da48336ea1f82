/*
 * Serializable set of four nullable strings, each defaulting to null.
 */
package com.pelbezo.core.model

import java.io.Serializable

data class FoodPreference(
    val attribute: String? = null,
    val type: String? = null,
    val value: String? = null,
    val slug: String? = null
) : Serializable
