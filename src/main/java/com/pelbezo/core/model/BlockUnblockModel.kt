/*
 * Carries only a BlockMeta, created empty by default rather than null.
 */
package com.pelbezo.core.model

data class BlockUnblockModel(
    val meta: com.pelbezo.core.model.BlockMeta? = com.pelbezo.core.model.BlockMeta()
)
