@file:JvmName("ChatPickerUiKt")

package app.attach

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Gif
import androidx.compose.material.icons.outlined.Mood
import androidx.compose.material.icons.outlined.Place
import androidx.compose.material.icons.outlined.ShortText
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.pelbezo.R
import com.pelbezo.core.model.ChatMessageModel.MessageData
import java.io.File

/*
 * The parts of the chat input bar (UserInput): the text field, the selector row and the panels
 * that the selector opens. Their lambdas are the compiled ones kept in this package.
 */

/** Semantics key telling whether the software keyboard is shown for the message field. */
@JvmField
val keyboardShownKey = SemanticsPropertyKey<Boolean>("KeyboardShownKey")

/** The message field, or the voice recording bar while a voice message is recorded. */
@Composable
fun chatTextField(
    keyboardType: Int = 1,
    onTextChanged: (TextFieldValue) -> Unit,
    textFieldValue: TextFieldValue,
    keyboardShown: Boolean,
    onTextFieldFocused: (Boolean) -> Unit,
    focusState: Boolean,
) {
    val swipeOffset = remember { mutableStateOf(0f) }
    val isRecordingMessage = remember { mutableStateOf(false) }
    val a11yLabel = stringResource(R.string.textfield_desc)
    Row(modifier = Modifier.fillMaxWidth().height(64.dp), horizontalArrangement = Arrangement.End) {
        AnimatedContent(
            targetState = isRecordingMessage.value,
            label = "text-field",
            modifier = Modifier.weight(1f).fillMaxHeight()
        ) { recording ->
            AnimatedContentLambda(
                swipeOffset, textFieldValue, onTextChanged, onTextFieldFocused, keyboardType, focusState,
                a11yLabel, keyboardShown, 0
            ).invoke(this, recording, currentComposer, 0)
        }
    }
}

/** The message text field with its hint while it is empty and unfocused. */
@Suppress("UNCHECKED_CAST")
@Composable
fun BoxScope.messageTextInput(
    textFieldValue: TextFieldValue,
    onTextChanged: (TextFieldValue) -> Unit,
    onTextFieldFocused: (Boolean) -> Unit,
    keyboardType: Int,
    focusState: Boolean,
    modifier: Modifier = Modifier,
) {
    val lastFocusState = remember { mutableStateOf(false) }
    BasicTextField(
        value = textFieldValue,
        onValueChange = onTextChanged,
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 32.dp)
            .align(Alignment.CenterStart)
            .onFocusChanged(CheckedStateSync(lastFocusState, onTextFieldFocused) as (FocusState) -> Unit),
        keyboardOptions = KeyboardOptions(keyboardType = keyboardTypeOf(keyboardType), imeAction = ImeAction.Send),
        maxLines = 1,
        cursorBrush = SolidColor(LocalContentColor.current),
        textStyle = LocalTextStyle.current.copy(color = LocalContentColor.current)
    )
    if (textFieldValue.text.isEmpty() && !focusState) {
        Text(
            modifier = Modifier.align(Alignment.CenterStart).padding(start = 32.dp),
            text = stringResource(R.string.textfield_hint),
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

/** KeyboardType by its value: 2 Ascii, 3 Number, 4 Phone, 5 Uri, 6 Email, anything else Text. */
private fun keyboardTypeOf(value: Int): KeyboardType = when (value) {
    2 -> KeyboardType.Ascii
    3 -> KeyboardType.Number
    4 -> KeyboardType.Phone
    5 -> KeyboardType.Uri
    6 -> KeyboardType.Email
    else -> KeyboardType.Text
}

/** The bar shown while a voice message records: "swipe to cancel" that fades as it is swiped. */
@Suppress("UNCHECKED_CAST")
@Composable
fun voiceRecordingBar(swipeOffset: () -> Float) {
    val maxOffset = with(LocalDensity.current) { 80.dp.toPx() }
    Row(modifier = Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = stringResource(R.string.swipe_to_cancel_recording),
            modifier = Modifier
                .fillMaxWidth()
                .graphicsLayer(AlphaScaleLayerBlock(maxOffset, swipeOffset) as GraphicsLayerScope.() -> Unit)
                .padding(4.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

/** The row of selector buttons and the send button. */
@Suppress("UNCHECKED_CAST")
@Composable
fun mediaTypeTabs(
    onSelectorChange: (PickerMode) -> Unit,
    sendMessageEnabled: Boolean,
    onMessageSent: () -> Unit,
    currentInputSelector: PickerMode,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.height(64.dp).padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(onClick = EmojiToggleAction(currentInputSelector, onSelectorChange) as () -> Unit) {
            Icon(Icons.Outlined.Mood, contentDescription = stringResource(R.string.emoji_selector_bt_desc))
        }
        IconButton(onClick = GiphyToggleAction(currentInputSelector, onSelectorChange) as () -> Unit) {
            Icon(Icons.Outlined.Gif, contentDescription = stringResource(R.string.sticker_selector_bt_desc))
        }
        IconButton(onClick = MediaToggleAction(currentInputSelector, onSelectorChange) as () -> Unit) {
            PickerComposables2.galleryIcon.invoke(currentComposer, 0)
        }
        IconButton(onClick = PhrasesToggleAction(currentInputSelector, onSelectorChange) as () -> Unit) {
            Icon(Icons.Outlined.ShortText, contentDescription = stringResource(R.string.txt_select_a_line))
        }
        IconButton(onClick = MapToggleAction(currentInputSelector, onSelectorChange) as () -> Unit) {
            Icon(Icons.Outlined.Place, contentDescription = stringResource(R.string.map_selector_desc))
        }
        Spacer(modifier = Modifier.weight(1f))
        Button(enabled = sendMessageEnabled, onClick = onMessageSent) {
            PickerComposables2.sendLabelText.invoke(this, currentComposer, 0)
        }
    }
}

/** The panel of the chosen selector (emoji, stickers, media, lines ...); nothing for NONE. */
@Composable
fun pickerSheet(
    expanded: Boolean,
    currentSelector: PickerMode,
    onCloseRequested: () -> Unit,
    onTextAdded: (String) -> Unit,
    onMediaMenuAction: () -> Unit,
    onStickerPicked: (AttachmentType, Uri) -> Unit,
) {
    if (currentSelector == PickerMode.NONE) return
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    LaunchedEffect(currentSelector) {
        SelectorExpandedEffect(currentSelector == PickerMode.EMOJI, keyboardController, focusRequester, null)
            .invokeSuspend(Unit)
    }
    Surface(tonalElevation = 8.dp) {
        InputModeContent(
            currentSelector, onTextAdded, focusRequester, 0, onCloseRequested, expanded, onStickerPicked,
            onMediaMenuAction
        ).invoke(currentComposer, 0)
    }
}

/** The panel of a selector that has nothing to offer yet. */
@Composable
fun animatedEmptyPanel() {
    AnimatedVisibility(
        visibleState = remember { MutableTransitionState(false).apply { targetState = true } },
        enter = expandHorizontally() + fadeIn(),
        exit = shrinkHorizontally() + fadeOut()
    ) {
        UnavailableVisibilityLambda.INSTANCE.invoke(this, currentComposer, 0)
    }
}

/** A dialog telling that the chosen function is not available. */
@Composable
fun placeholder(onDismissed: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismissed,
        confirmButton = {
            TextButton(onClick = onDismissed) { PickerComposables.confirmButton.invoke(this, currentComposer, 0) }
        },
        text = { Text(stringResource(R.string.not_available_subtitle)) }
    )
}

/** The emoji picker; a picked emoji is inserted into the message. */
@Suppress("UNCHECKED_CAST")
@Composable
fun emojiTextField(onTextAdded: (String) -> Unit, focusRequester: FocusRequester) {
    Column(modifier = Modifier.focusRequester(focusRequester).focusable().fillMaxWidth().height(300.dp)) {
        AndroidView(factory = EmojiPickerFactory(onTextAdded) as (Context) -> View, modifier = Modifier.fillMaxSize())
    }
}

/** The sticker panel (Bobble content); a shared sticker arrives as its Uri. */
@Suppress("UNCHECKED_CAST")
@Composable
fun stickerPicker(onStickerShared: (Uri) -> Unit) {
    AndroidView(
        factory = BobbleContentFactory(onStickerShared) as (Context) -> FrameLayout,
        modifier = Modifier.fillMaxWidth().height(300.dp),
        update = EmptyViewConsumer.INSTANCE as (FrameLayout) -> Unit
    )
}

/** The list of ready-made lines; a chosen line is inserted into the message. */
@Suppress("UNCHECKED_CAST")
@Composable
fun chatTextInput(onTextAdded: (String) -> Unit) {
    val context = LocalContext.current
    LazyColumn(
        modifier = Modifier.fillMaxWidth().height(240.dp),
        content = PickerListBuilder(context, onTextAdded) as LazyListScope.() -> Unit
    )
}

/** The camera / gallery menu; a taken or picked image is handed on with its type. */
@Suppress("UNCHECKED_CAST")
@Composable
fun mediaPickerMenu(expanded: Boolean, onMediaPicked: (AttachmentType, Uri) -> Unit, onDismiss: () -> Unit) {
    val context = LocalContext.current
    val pendingPhotoFile = remember { mutableStateOf<File?>(null) }
    val pendingPhotoUri = remember { mutableStateOf<Uri?>(null) }
    val takePicture = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { saved ->
        val file = pendingPhotoFile.value
        if (saved && file != null) onMediaPicked(AttachmentType.CAMERA, Uri.fromFile(file))
    }
    val cameraPermission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { }
    val pickImage = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) onMediaPicked(AttachmentType.GALLERY, uri)
    }
    DropdownMenu(expanded = expanded, onDismissRequest = onDismiss) {
        DropdownMenuItem(
            text = { PickerComposables2.cameraIcon.invoke(currentComposer, 0) },
            onClick = CameraCaptureAction(context, takePicture, cameraPermission, pendingPhotoFile, pendingPhotoUri) as () -> Unit
        )
        DropdownMenuItem(
            text = { PickerComposables2.galleryIcon.invoke(currentComposer, 0) },
            onClick = PickImageAction(pickImage) as () -> Unit
        )
    }
}

/** The quoted message above the field while replying, with a button to cancel the reply. */
@Composable
fun replyPreview(
    modifier: Modifier = Modifier,
    isReplying: Boolean,
    headerText: String,
    replyMessage: MessageData?,
    onCancelReply: () -> Unit,
) {
    AnimatedVisibility(
        visible = isReplying,
        enter = expandVertically() + fadeIn(),
        exit = shrinkVertically() + fadeOut()
    ) {
        ReplyPreviewBubble(modifier, onCancelReply, 0, headerText, replyMessage).invoke(this, currentComposer, 0)
    }
}
