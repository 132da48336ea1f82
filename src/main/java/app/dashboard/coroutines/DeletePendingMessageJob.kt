package app.dashboard.coroutines

import app.chat.entity.MessageEntity
import app.chat.entity.MessageItemEntity
import app.chat.entity.OtherEntity
import app.chat.entity.ReplyMessageEntity
import app.chat.entity.SenderEntity
import com.pelbezo.core.model.ChatMessageModel
import com.pelbezo.presentation.dashboard.vm.ChatRoomVm

/**
 * Removes a not-yet-sent message from the local database only; no network call is made here.
 */
class DeletePendingMessageJob(
    private val viewModel: ChatRoomVm,
    private val message: ChatMessageModel.MessageData,
    private val roomId: String
) {
    suspend operator fun invoke() {
        val messageDao = viewModel.appDatabase.messageDao()
        // The entity is rebuilt field by field from the model. A null id becomes an empty string.
        // The nested OtherEntity, ReplyMessageEntity and SenderEntity objects are always created,
        // even when the source parts are null; they then just hold null fields. Any field added to
        // MessageEntity must also be copied here.
        messageDao.deleteMessage(
            messageEntity = MessageEntity(
                messageId = message.id ?: "",
                roomId = roomId,
                createdAt = message.createdAt,
                deletedAt = message.deleted_at,
                message = MessageItemEntity(
                    other = OtherEntity(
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
                    replyMessage = ReplyMessageEntity(
                        senderId = message.message?.replyMessage?.senderId,
                        senderName = message.message?.replyMessage?.senderName,
                        parentMessageId = message.message?.replyMessage?.parentMessageId,
                        type = message.message?.replyMessage?.type,
                        value = message.message?.replyMessage?.value,
                        other = OtherEntity(
                            path = message.message?.replyMessage?.other?.path,
                            type = message.message?.replyMessage?.other?.type,
                            event = message.message?.replyMessage?.other?.event
                        )
                    )
                ),
                sender = SenderEntity(
                    id = message.sender?.id,
                    name = message.sender?.name
                ),
                status = message.status,
                updatedAt = message.updatedAt,
                statusVisible = message.isStatusVisible,
                selected = message.isSelected,
                msgDeleted = message.isMsgDeleted,
                callStarted = message.callStarted,
                callEnded = message.callEnded,
                missCall = message.missCall,
                callDecline = message.callDecline,
                vanished = message.isVanished
            )
        )
    }
}
