/*
 * Pairs game data and metadata with a result code, each optional and null by default.
 */
package com.pelbezo.core.model

data class AddGameChallengeModel(
    val data: GameData? = null,
    val meta: Meta? = null,
    val resCode: Int? = null
)
