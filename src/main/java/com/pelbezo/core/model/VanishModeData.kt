/*
 * Ties a room id to a nullable Boolean, so an absent flag stays distinguishable from false.
 */
package com.pelbezo.core.model

data class VanishModeData(
    val roomId: String? = null,
    val isVanishModeEnabled: Boolean? = null,
)
