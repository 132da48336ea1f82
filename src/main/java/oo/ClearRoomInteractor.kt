package oo

import api.ChatApi
import app.datasource.MessageBuffer
import com.pelbezo.core.model.ClearRoomModel

/**
 * Reaches the chat data source (ChatApi) through repository.api, which callers cast to ChatApi.
 */
class ClearRoomInteractor(val repository: MessageBuffer) {
    /** Clears the room's messages, for both sides when clearForEveryone is set. */
    suspend operator fun invoke(roomId: String, clearForEveryone: Boolean): ClearRoomModel =
        (repository.api as ChatApi).clearRoom(roomId, clearForEveryone)
}
