/*
 * Holds a game data block, a meta block and a numeric result code, each nullable and null by
 * default.
 */
package com.pelbezo.core.model

data class UpdateGameStatusModel(
    val data: GameData? = null,
    val meta: Meta? = null,
    val resCode: Int? = null
)
