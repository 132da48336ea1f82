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
        val messageDao = viewModel.appDatabase.dao()
        // The entity is rebuilt field by field from the model, in MessageEntity's constructor order. A null id becomes an empty string.
        // The nested OtherEntity, ReplyMessageEntity and SenderEntity objects are always created,
        // even when the source parts are null; they then just hold null fields. Any field added to
        // MessageEntity must also be copied here.
        messageDao.deleteMessage(
            MessageEntity(
                message.id ?: "",
                roomId,
                message.createdAt,
                message.deleted_at,
                MessageItemEntity(
                    OtherEntity(
                        message.message?.other?.path,
                        message.message?.other?.type,
                        message.message?.other?.event
                    ),
                    message.message?.type,
                    message.message?.value,
                    message.message?.isLoading,
                    message.message?.originalMessage,
                    message.message?.translatedMessage,
                    message.message?.isTranslated,
                    ReplyMessageEntity(
                        message.message?.replyMessage?.senderId,
                        message.message?.replyMessage?.senderName,
                        message.message?.replyMessage?.parentMessageId,
                        message.message?.replyMessage?.type,
                        message.message?.replyMessage?.value,
                        OtherEntity(
                            message.message?.replyMessage?.other?.path,
                            message.message?.replyMessage?.other?.type,
                            message.message?.replyMessage?.other?.event
                        )
                    )
                ),
                SenderEntity(
                    message.sender?.id,
                    message.sender?.name
                ),
                message.status,
                message.updatedAt,
                message.isStatusVisible,
                message.isSelected,
                message.isMsgDeleted,
                message.callStarted,
                message.callEnded,
                message.missCall,
                message.callDecline,
                message.isVanished
            )
        )
    }
}
