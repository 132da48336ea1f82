/*
 * Mirrors the stored messages of one chat room into the chat room view model. It collects the DAO
 * flow for the room, rebuilds each MessageEntity as a ChatMessageModel.MessageData field by field,
 * and publishes the whole list through chatRoomVm.coroutineScope. Each emission replaces the
 * published list, so after every emission it holds the latest full snapshot rather than a delta.
 * No filtering happens here: whatever rows the query returns are published.
 */
package app.dashboard.coroutines

import com.pelbezo.core.model.ChatMessageModel
import com.pelbezo.presentation.dashboard.vm.ChatRoomVm
import kotlinx.coroutines.flow.collectLatest
import app.chat.entity.MessageEntity

/**
 * Keeps no state beyond the view model and room id. Each invoke starts a new collection, so two
 * calls run two collectors writing to the same value.
 */
class FetchPendingMessages(
    private val chatRoomVm: ChatRoomVm,
    private val chatRoomId: String
) {
    /**
     * Suspends while the flow keeps emitting and returns only when it completes. Cancelling the
     * calling coroutine stops the mirroring.
     */
    suspend operator fun invoke() {
        // The nested Message, Other, ReplyMessage, ReplyOther and Sender objects are always
        // created, even when the entity's message or sender is null, and in that case only their
        // fields are null. An empty query result maps to an empty list and clears the published
        // messages.
        chatRoomVm.appDatabase.dao().getMessagesByRoomId(chatRoomId).collectLatest { messageData ->
            val pendingMessages: List<ChatMessageModel.MessageData> =
                messageData.map { message: MessageEntity ->
                    ChatMessageModel.MessageData(
                        createdAt = message.createdAt,
                        deleted_at = message.deleted_at,
                        id = message.messageId,
                        message = ChatMessageModel.MessageData.Message(
                            other = ChatMessageModel.MessageData.Other(
                                path = message.message?.other?.path,
                                type = message.message?.other?.type,
                                event = message.message?.other?.event
                            ),
                            type = message.message?.type,
                            value = message.message?.value,
                            isLoading = message.message?.isLoading,
                            originalMessage = message.message?.originalMessage,
                            translatedMessage = message.message?.translatedMessage,
                            isTranslated = message.message?.isTranslated,
                            replyMessage = ChatMessageModel.MessageData.ReplyMessage(
                                senderId = message.message?.replyMessage?.senderId,
                                senderName = message.message?.replyMessage?.senderName,
                                parentMessageId = message.message?.replyMessage?.parentMessageId,
                                type = message.message?.replyMessage?.type,
                                value = message.message?.replyMessage?.value,
                                other = ChatMessageModel.MessageData.ReplyOther(
                                    path = message.message?.replyMessage?.other?.path,
                                    type = message.message?.replyMessage?.other?.type,
                                    event = message.message?.replyMessage?.other?.event
                                )
                            )
                        ),
                        sender = ChatMessageModel.MessageData.Sender(
                            id = message.sender?.id,
                            name = message.sender?.name
                        ),
                        status = message.status,
                        updatedAt = message.updatedAt,
                        isStatusVisible = message.isStatusVisible,
                        isSelected = message.isSelected,
                        isMsgDeleted = message.isMsgDeleted,
                        callStarted = message.callStarted,
                        callEnded = message.callEnded,
                        missCall = message.missCall,
                        callDecline = message.callDecline,
                        isVanished = message.isVanished
                    )
                }

            // Assigning the whole list replaces the previous snapshot in one step.
            chatRoomVm.coroutineScope.value = pendingMessages
        }
    }
}
