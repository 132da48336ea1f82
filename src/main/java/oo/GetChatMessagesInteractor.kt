package oo

import api.ChatApi
import app.datasource.MessageBuffer
import com.pelbezo.core.model.ChatMessageModel

/**
 * Reaches the chat data source (ChatApi) through service.api, which callers cast to ChatApi.
 */
class GetChatMessagesInteractor(val service: MessageBuffer) {
    /** One page of the room's messages; null when nothing came back. */
    suspend operator fun invoke(page: Int, roomId: String): ChatMessageModel? =
        (service.api as ChatApi).getChatRoomMessages(page, roomId) as ChatMessageModel?
}
