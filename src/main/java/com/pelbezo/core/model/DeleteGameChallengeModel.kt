/*
 * Wraps a GameData, a Meta and a resCode, each nullable and defaulting to null.
 */
package com.pelbezo.core.model

data class DeleteGameChallengeModel(
    val data: GameData? = null,
    val meta: Meta? = null,
    val resCode: Int? = null
)
