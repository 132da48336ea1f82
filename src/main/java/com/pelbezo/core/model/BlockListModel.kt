/*
 * Wraps a nullable item list and code; meta defaults to an empty instance.
 */
package com.pelbezo.core.model

data class BlockListModel(
    val data: List<BlockUnblockDataItem>? = null,
    val meta: BlockListMeta? = BlockListMeta(),
    val resCode: Int? = null
)
