package app.chat.ui.components

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import app.attach.AttachmentType
import app.attach.ClearTextAction
import app.attach.ModeStateUpdater
import app.attach.PickerComposables2
import app.attach.PickerMode
import app.attach.PickerModeState
import app.attach.TextEditAction
import app.attach.TextFieldStateUpdater
import app.attach.TextFieldValueState
import app.attach.TypeSelectAction
import app.attach.chatTextField
import app.attach.mediaTypeTabs
import app.attach.pickerSheet
import app.attach.replyPreview
import app.chat.ui.MediaPickLambda
import com.pelbezo.R
import com.pelbezo.core.model.ChatMessageModel.MessageData
import com.pelbezo.core.model.SendMediaModel

/**
 * The chat input bar: the quoted reply, the message field, the selector row with the send button
 * (and the game challenge button when [showGameChallenge]) and the panel of the open selector.
 * Sending hands the typed text to [onMessageSent]; a picked image goes to [onImageSelected] as a
 * SendMediaModel.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun UserInput(
    modifier: Modifier = Modifier,
    showGameChallenge: Boolean,
    onGameChallengeClicked: () -> Unit,
    onMessageSent: (String) -> Unit,
    onImageSelected: (SendMediaModel) -> Unit,
    isReplying: Boolean,
    replyMessage: MessageData?,
    authorMe: String,
    onCancelReply: () -> Unit,
    resetScroll: () -> Unit = {},
) {
    val context = LocalContext.current
    val currentInputSelector = remember { PickerModeState() }
    val dismissKeyboard = { currentInputSelector.value = PickerMode.NONE }
    // A back press closes an open selector first.
    if (currentInputSelector.value != PickerMode.NONE) {
        BackHandler(onBack = dismissKeyboard)
    }
    val textState = remember { TextFieldValueState() }
    var textFieldFocusState by remember { mutableStateOf(false) }
    val replyHeader = if (replyMessage?.sender?.id == authorMe) {
        stringResource(R.string.you)
    } else {
        replyMessage?.sender?.name.orEmpty()
    }
    val pickedMedia = MediaPickLambda(
        context,
        { media: Any, _: MessageData.MessageType, _: MessageData? -> onImageSelected(media as SendMediaModel) },
        remember { mutableStateOf<MessageData?>(null) },
        remember { mutableStateOf(false) }
    )
    Column(modifier = modifier) {
        replyPreview(
            isReplying = isReplying,
            headerText = replyHeader,
            replyMessage = replyMessage,
            onCancelReply = onCancelReply
        )
        chatTextField(
            onTextChanged = TextFieldStateUpdater(textState) as (TextFieldValue) -> Unit,
            textFieldValue = textState.value,
            keyboardShown = currentInputSelector.value == PickerMode.NONE && textFieldFocusState,
            // Focusing the field closes any open selector and scrolls to the newest message.
            onTextFieldFocused = { focused ->
                if (focused) {
                    currentInputSelector.value = PickerMode.NONE
                    resetScroll()
                }
                textFieldFocusState = focused
            },
            focusState = textFieldFocusState
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            mediaTypeTabs(
                onSelectorChange = ModeStateUpdater(currentInputSelector) as (PickerMode) -> Unit,
                sendMessageEnabled = textState.value.text.isNotBlank(),
                onMessageSent = ClearTextAction(onMessageSent, dismissKeyboard, resetScroll, textState) as () -> Unit,
                currentInputSelector = currentInputSelector.value,
                modifier = Modifier.weight(1f)
            )
            if (showGameChallenge) {
                IconButton(onClick = onGameChallengeClicked) {
                    PickerComposables2.gameChallengeIcon.invoke(currentComposer, 0)
                }
            }
        }
        pickerSheet(
            expanded = currentInputSelector.value == PickerMode.MEDIA,
            currentSelector = currentInputSelector.value,
            onCloseRequested = dismissKeyboard,
            onTextAdded = TextEditAction(textState) as (String) -> Unit,
            onMediaMenuAction = dismissKeyboard,
            onStickerPicked = TypeSelectAction(currentInputSelector, pickedMedia) as (AttachmentType, android.net.Uri) -> Unit
        )
    }
}
