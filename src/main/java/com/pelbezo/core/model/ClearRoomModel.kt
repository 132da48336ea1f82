/*
 * Wraps a ClearRoomMeta and defaults to an empty instance rather than null.
 */
package com.pelbezo.core.model

data class ClearRoomModel(
    val meta: ClearRoomMeta? = ClearRoomMeta()
)
