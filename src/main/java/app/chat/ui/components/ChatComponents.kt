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
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.pelbezo.core.model.ChatMessageModel.MessageData
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.icons.filled.Image
import androidx.compose.ui.platform.LocalContext
import app.attach.AttachmentType
import app.chat.ui.MediaPickLambda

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
private fun <T> composableAs(lambda: Any): T = lambda as T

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
 * The message input: the quoted message while [isReplying] (its close button calls [onCancelReply]),
 * the game-challenge button when [showGameChallenge], the gallery, a text field and Send. Send passes
 * the typed text to [onMessageSent], clears the field and scrolls the list to the newest message; a
 * picked image goes to [onImageSelected] as the app's media model (MediaPickLambda copies it to the cache).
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
    val text = remember { mutableStateOf("") }
    val context = LocalContext.current
    val gallery = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            val ready = { media: Any, _: MessageData.MessageType, _: MessageData? -> onImageSelected(media) }
            MediaPickLambda(context, ready, mutableStateOf(null), mutableStateOf(false)).invoke(AttachmentType.GALLERY, uri)
            resetScroll()
        }
    }
    Column(modifier.fillMaxWidth()) {
        if (isReplying && replyMessage != null) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                val sender = if (replyMessage.sender?.id == authorMe) "You" else replyMessage.sender?.name.orEmpty()
                Text("$sender: ${replyMessage.message?.value.orEmpty()}", Modifier.weight(1f).padding(8.dp), maxLines = 1)
                IconButton(onClick = onCancelReply) { Icon(Icons.Default.Close, contentDescription = null) }
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (showGameChallenge) {
                IconButton(onClick = onGameChallengeClicked) { Icon(Icons.Default.PlayArrow, contentDescription = null) }
            }
            IconButton(onClick = { gallery.launch("image/*") }, modifier = Modifier.semantics { contentDescription = "gallery" }) {
                Icon(Icons.Default.Image, contentDescription = null)
            }
            TextField(
                value = text.value,
                onValueChange = { text.value = it },
                modifier = Modifier.weight(1f).semantics { contentDescription = "message input" }
            )
            IconButton(
                onClick = {
                    if (text.value.isNotBlank()) {
                        onMessageSent(text.value)
                        text.value = ""
                        resetScroll()
                    }
                },
                modifier = Modifier.semantics { contentDescription = "send" }
            ) { Icon(Icons.Default.Send, contentDescription = null) }
        }
    }
}
