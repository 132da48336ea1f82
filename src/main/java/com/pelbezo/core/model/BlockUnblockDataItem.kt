/*
 * Entry holding a BlockedTo record, id and timestamp strings, all nullable.
 */
package com.pelbezo.core.model

data class BlockUnblockDataItem(
    val blockedTo: BlockedTo? = null,
    val updatedAt: String? = null,
    val createdAt: String?= null,
    val id: String? = null
)
