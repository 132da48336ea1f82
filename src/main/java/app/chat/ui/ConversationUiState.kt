package app.chat.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.pelbezo.core.model.ChatMessageModel.MessageData

/*
 * The conversation screen's state and message options under the names ConversationScreenKt uses.
 * ConversationUiState is the view model's ChatViewState (the compiled code's name for it), whose
 * fields ConversationActivity fills: subtitle the other user's name, title their photo, hint mine,
 * name my id, enabled the blocked flag, selectedIndex the online-status string, isOpen the loading
 * flag, dialogState the progress dialog.
 */
typealias ConversationUiState = ChatViewState

val ConversationUiState.receiverName get() = getSubtitle()
val ConversationUiState.isBlocked get() = getEnabled()
val ConversationUiState.onlineStatusRes get() = selectedIndex
val ConversationUiState.messages get() = itemList
val ConversationUiState.isLoading get() = isOpen
val ConversationUiState.receiverImage get() = title
val ConversationUiState.myProfileImage get() = hint
val ConversationUiState.authorMe get() = name
val ConversationUiState.loadingDialog get() = dialogState

/** The long-press options of a message (the compiled menu's MessageAction). */
typealias MessageOption = MessageAction

/**
 * The options of a long-pressed message: Reply, Copy for a text message, Delete for one's own.
 * Choosing one reports it; a tap outside dismisses.
 */
@Composable
fun MessageOptionsSheet(
    message: MessageData?,
    isMine: Boolean,
    onOptionSelected: (MessageOption) -> Unit,
    onDismiss: () -> Unit
) {
    Dialog(onDismissRequest = onDismiss) {
        Card {
            Column(Modifier.padding(8.dp)) {
                TextButton(onClick = { onOptionSelected(MessageOption.REPLY) }) { Text("Reply") }
                if (message?.message?.getMessageType() == MessageData.MessageType.TEXT) {
                    TextButton(onClick = { onOptionSelected(MessageOption.COPY) }) { Text("Copy") }
                }
                if (isMine) {
                    TextButton(onClick = { onOptionSelected(MessageOption.DELETE) }) { Text("Delete") }
                }
            }
        }
    }
}
