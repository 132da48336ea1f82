/*
 * Wraps nullable match items and a result code, with meta defaulting to a non-null instance.
 */
package com.pelbezo.core.model

data class NewMatchModel(val data: List<MatchDataItem?>? = null,
                         val meta: MatchMeta? = MatchMeta(),
                         val resCode: Int? = null)
