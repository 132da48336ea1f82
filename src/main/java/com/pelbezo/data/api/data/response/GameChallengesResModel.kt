/*
 * Wraps the GameChallenge list parsed from data, plus the meta object.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class GameChallengesResModel(
    @SerializedName("data")
    val data: List<GameChallenge>? = null,

    @SerializedName("meta")
    val meta: Meta? = null
)
