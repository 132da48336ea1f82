package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both data and meta default to null, so callers must handle either being absent.
 */
data class GameAcceptRejectResModel(
    @b_2("data")
    val data: Data? = null,
    @b_2("meta")
    val meta: Meta? = null
)
