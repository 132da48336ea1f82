/*
 * Wraps a DeleteRoomMeta whose default is an empty instance, not null.
 */
package com.pelbezo.core.model

data class DeleteRoomModel(
	val meta: DeleteRoomMeta? = DeleteRoomMeta()
)
