/*
 * Wraps a GameData payload with Meta and a resCode, each nullable and defaulting to null.
 */
package com.pelbezo.core.model

data class GameAcceptRejectModel(
    val data: GameData? = null,
    val meta: Meta? = null,
    val resCode: Int? = null
)
