/*
 * Wraps vanish mode data with the shared Meta type and a nullable result code, all null by
 * default.
 */
package com.pelbezo.core.model

data class VanishModeModel(
    val data: VanishModeData? = null,
    val meta: Meta? = null,
    val resCode: Int? = null,
)
