package app.chat.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import app.attach.ChatTextParser
import app.attach.DotsTextKt
import app.attach.JumpToBottomButtonKt
import app.attach.ScaffoldKt
import app.attach.ConfirmDialogKt
import app.attach.PopUpImageDialog
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.IconButton
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.vector.ImageVector
import com.pelbezo.core.model.ChatMessageModel.MessageData
import androidx.compose.ui.platform.LocalContext
import app.chat.ui.MediaPickLambda
import app.attach.*

/*
 * The conversation screen's components under the names the screen calls them by. Their bodies are
 * the compiled composables kept in app.attach, which take the composer explicitly.
 */

/** The top app bar: AppScaffold with a back arrow, the given title and the row of actions. */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun JetchatAppBar(
    modifier: Modifier = Modifier,
    scrollBehavior: TopAppBarScrollBehavior? = null,
    onNavIconPressed: () -> Unit = { },
    title: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit = {},
) = ScaffoldKt.AppScaffold(
    modifier, scrollBehavior, onNavIconPressed, title as Function2<Composer, Int, Unit>,
    composableAs<Function3<RowScope, Composer, Int, Unit>>(actions), currentComposer, 0, 0
)

/**
 * A cast the compiler leaves unchecked: a composable lambda is a Function2 first, so `as Function3`
 * fails Kotlin's arity check although the lambda implements Function3.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> composableAs(lambda: Any): T = lambda as T

/** The "jump to bottom" button, shown while [enabled]. */
@Composable
fun JumpToBottom(enabled: Boolean, onClicked: () -> Unit, modifier: Modifier = Modifier) =
    JumpToBottomButtonKt.JumpToBottomButton(enabled, onClicked, modifier, currentComposer, 0, 0)

/** A modal progress dialog with [message] and animated dots. */
@Composable
fun LoadingDialog(message: String) = DotsTextKt.PhraseLabel(message, currentComposer, 0, 0)

/** [message] with its mentions, links and *bold*, _italic_, ~struck~ and `code` spans styled. */
@Composable
fun buildMessageText(message: String, isOwn: Boolean): AnnotatedString =
    ChatTextParser.parseMessageText(message, isOwn, currentComposer)

/** The full-screen preview of a message's image; closing it calls [onDismiss]. */
@Composable
fun ImagePreviewDialog(imageUrl: String, onDismiss: () -> Unit) = PopUpImageDialog(imageUrl, onDismiss)

/** The confirm dialog with [title], [description] and [icon]: Confirm calls [onConfirm], Cancel [onDismiss]. */
@Composable
fun ConfirmDialogContent(onDismiss: () -> Unit, onConfirm: () -> Unit, title: String, description: String, icon: ImageVector) =
    ConfirmDialogKt.showConfirmDialog(onDismiss, onConfirm, title, description, icon, currentComposer, 0, 0)

/**
 * The message input: the quoted message while [isReplying] (its close icon calls [onCancelReply]),
 * the game-challenge button when [showGameChallenge], the text field (or the voice-recording bar),
 * the picker's mode tabs with Send, and the panel of the open mode. Send passes the typed text to
 * [onMessageSent], clears the field and scrolls the list to the newest message; emoji and chat lines
 * go into the text; a sticker of the panel, a photo taken or picked goes to [onImageSelected] as the
 * app's media model (MediaPickLambda copies it to the cache) and closes the panel.
 */
@Composable
fun UserInput(
    modifier: Modifier = Modifier,
    showGameChallenge: Boolean,
    onGameChallengeClicked: () -> Unit,
    onMessageSent: (String) -> Unit,
    onImageSelected: (Any) -> Unit,
    isReplying: Boolean,
    replyMessage: MessageData?,
    authorMe: String,
    onCancelReply: () -> Unit,
    resetScroll: () -> Unit
) {
    val mode = remember { PickerModeState() }
    val text = remember { TextFieldValueState() }
    val focused = remember { mutableStateOf(false) }
    val context = LocalContext.current
    val ready = { media: Any, _: MessageData.MessageType, _: MessageData? -> onImageSelected(media); resetScroll() }
    val picked = TypeSelectAction(mode, MediaPickLambda(context, ready, remember { mutableStateOf(null) }, remember { mutableStateOf(false) }))
    val close = { mode.value = PickerMode.NONE }
    Column(modifier.fillMaxWidth()) {
        val sender = if (replyMessage?.sender?.id == authorMe) "You" else replyMessage?.sender?.name.orEmpty()
        replyPreview(Modifier, isReplying && replyMessage != null, sender, replyMessage, onCancelReply)
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (showGameChallenge) IconButton(onGameChallengeClicked, content = composableAs(PickerComposables2.gameChallengeIcon))
            chatTextField(onValueChange = composableAs(TextFieldStateUpdater(text)), value = text.value, keyboardShown = mode.value == PickerMode.NONE && focused.value,
                onFocusChanged = composableAs(ToggleCallback(resetScroll, mode, focused)), focusState = focused.value)
        }
        mediaTypeTabs(composableAs(ModeStateUpdater(mode)), text.value.text.isNotBlank(), composableAs(ClearTextAction(onMessageSent, close, resetScroll, text)), mode.value)
        pickerSheet(mode.value != PickerMode.NONE, mode.value, close, composableAs(TextEditAction(text)), close, composableAs(picked))
    }
}
