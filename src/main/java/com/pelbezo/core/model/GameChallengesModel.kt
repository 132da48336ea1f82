/*
 * Wraps a list of GameChallengeItem entries with Meta and resCode, all nullable.
 */
package com.pelbezo.core.model

data class GameChallengesModel(
    val data: List<GameChallengeItem>? = null,
    val meta: Meta? = null,
    val resCode: Int? = null
)
