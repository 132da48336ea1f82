/*
 * Carries a message string and an isRefreshed flag, both nullable with null defaults.
 */
package com.pelbezo.core.model

data class GameData(
    val message: String? = null,
    val isRefreshed: Boolean? = null
)
