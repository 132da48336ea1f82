/*
 * Builds the chat input's picker in Compose. chatTextField swaps between a one-line text field and
 * a voice-recording bar, mediaTypeTabs toggles the picker mode and offers Send, and pickerSheet
 * shows the panel for the chosen mode. The mode and text come in as parameters, with
 * PickerModeState and TextFieldValueState to create their holders, and panels report picked text,
 * stickers or photos back through callbacks. Focus moves between the text field and an expanded
 * panel through FocusRequesters driven by launched effects. Android views from factory classes
 * fill the sticker and emoji panels, and activity-result launchers serve the camera and gallery.
 */
package app.attach

import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.outlined.*
import androidx.compose.material3.*
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.focusTarget
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.chat.ui.components.composableAs
import com.pelbezo.R
import com.pelbezo.core.model.ChatMessageModel
import java.io.File
import kotlin.time.Duration
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue

/**
 * One shared callback whose invoke does nothing, for places where an action with no effect is
 * wanted.
 */
object EmptyCallback : (() -> Unit) {
    override fun invoke() {}
}

/**
 * Returns a fresh holder starting at NONE on every call; it is not remembered, so a composable
 * caller must wrap it in remember to keep the mode across recompositions.
 */
fun PickerModeState(): MutableState<PickerMode> =
    mutableStateOf(PickerMode.NONE)

/**
 * Like PickerModeState: a new, unremembered holder with empty text and the cursor at 0 on each
 * call.
 */
fun TextFieldValueState(): MutableState<TextFieldValue> =
    mutableStateOf(TextFieldValue())

/*
 * The chat input's picker: the text field with its voice-recording bar, the row of mode tabs with Send,
 * and the panel of the picked mode. The Java classes of this package are these functions' lambdas.
 */

private val PANEL = 320.dp
/**
 * Leftward drag, in pixels, past which releasing the mic cancels recording; the swipe hint gets
 * the same value.
 */
private const val CANCEL_OFFSET = 200f

/** Whether the text field's keyboard shows (the field's semantics carry it). */
val keyboardShownKey = SemanticsPropertyKey<Boolean>("KeyboardShownKey")
/**
 * Delegates to the key, so assigning it inside a semantics block records the flag on that node,
 * where it can be read back by key.
 */
var SemanticsPropertyReceiver.keyboardShownProperty by keyboardShownKey

/** The panel of [inputMode] under the input; none for NONE. When [expanded] the keyboard hides and the panel takes the focus. */
@Composable
fun pickerSheet(expanded: Boolean, inputMode: PickerMode, onClose: () -> Unit, onTextChange: (String) -> Unit, onSend: () -> Unit, onStickerPicked: (AttachmentType, Uri) -> Unit) {
    // Returning before any remember keeps NONE free of focus and effect work.
    if (inputMode == PickerMode.NONE) return
    // Remembered so the effect and the Surface share the same requester across recompositions.
    val focusRequester = remember { FocusRequester() }
    val keyboard = LocalSoftwareKeyboardController.current
    // Keyed on mode and expanded: changing either cancels the running effect and starts a new one
    // with the current values.
    LaunchedEffect(inputMode, expanded, block = composableAs(SelectorExpandedEffect(expanded, keyboard, focusRequester, null)))
    // focusRequester comes before focusTarget, so requests on it land on this Surface's own focus
    // target.
    Surface(Modifier.focusRequester(focusRequester).focusTarget(), tonalElevation = 8.dp) {
        when (inputMode) {
            // Three modes share one fading "not available" panel; DM opens a dialog instead, NONE
            // never gets here, and modes not listed draw an empty Surface.
            PickerMode.MAP, PickerMode.PHONE, PickerMode.PICTURE -> animatedEmptyPanel()
            PickerMode.DM -> placeholder(onClose)
            PickerMode.EMOJI -> emojiTextField(onTextChange, focusRequester)
            // Remembered per onStickerPicked, so the forwarder wrapping it is rebuilt only when
            // that callback changes.
            PickerMode.GIPHY -> stickerPicker(composableAs(remember(onStickerPicked) { StickerUriForwarder(onStickerPicked) }))
            // Only MEDIA receives expanded; its buttons show only while it is true.
            PickerMode.MEDIA -> mediaPickerMenu(expanded, onStickerPicked, onClose)
            // PHRASES and EMOJI both feed onTextChange, so the caller gets a plain string from
            // either panel.
            PickerMode.PHRASES -> chatTextInput(onTextChange)
            else -> {}
        }
    }
}

/** The sticker panel (BobbleContentView); a shared sticker's URI goes to [onShare]. */
@Composable
fun stickerPicker(onShare: (Uri) -> Unit) =
    AndroidView({ BobbleContentFactory(onShare).invoke(it) as FrameLayout }, Modifier.fillMaxWidth().height(PANEL), { EmptyViewConsumer.INSTANCE.invoke(it) })

/** The emoji picker; a picked emoji goes to [onTextAdded]. */
@Composable
fun emojiTextField(onTextAdded: (String) -> Unit, focusRequester: FocusRequester) =
    AndroidView({ EmojiPickerFactory(onTextAdded).invoke(it) as View }, Modifier.fillMaxWidth().height(PANEL).focusRequester(focusRequester).focusTarget())

/** The chat lines; a tapped line's text goes to [onTextChange]. */
@Composable
fun chatTextInput(onTextChange: (String) -> Unit) {
    val context = LocalContext.current
    // The fixed panel height bounds the LazyColumn, which cannot measure under unbounded height;
    // its items come from PickerListBuilder run in the list scope.
    LazyColumn(Modifier.fillMaxWidth().height(PANEL)) { PickerListBuilder(context, onTextChange).invoke(this) }
}

/** Camera and gallery while [expanded]: the photo taken or picked goes to [onPicked]; Close calls [onClose]. */
@Composable
fun mediaPickerMenu(expanded: Boolean, onPicked: (AttachmentType, Uri) -> Unit, onClose: () -> Unit) {
    val context = LocalContext.current
    // Both holders outlive recompositions; CameraCaptureAction receives them, and the camera
    // callback below reads the file from photoFile.
    val photoFile = remember { mutableStateOf<File?>(null) }
    val photoUri = remember { mutableStateOf<Uri?>(null) }
    // Declared before the permission launcher so its callback can call capture; it is assigned
    // later in this same composition, before any user action can bring a result.
    lateinit var capture: CameraCaptureAction
    // A true result with a file set forwards that file's URI as CAMERA; a cancelled shot or a null
    // file sends nothing.
    val camera = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
        photoFile.value?.takeIf { taken }?.let { onPicked(AttachmentType.CAMERA, Uri.fromFile(it)) }
    }
    // On grant the capture is tried again; a denial does nothing.
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted -> if (granted) capture.invoke() }
    // Rebuilt on every recomposition with the current launchers and holders.
    capture = CameraCaptureAction(context, camera, permission, photoFile, photoUri)
    // GetContent yields null when the user backs out, and that null is dropped.
    val gallery = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri -> uri?.let { onPicked(AttachmentType.GALLERY, it) } }
    AnimatedVisibility(expanded) {
        Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
            // The descriptions give the camera and gallery buttons semantic names; Close gets
            // none.
            IconButton({ capture.invoke() }, Modifier.semantics { contentDescription = "camera" }, content = composableAs(PickerComposables2.cameraIcon))
            IconButton({ PickImageAction(gallery).invoke() }, Modifier.semantics { contentDescription = "gallery" }, content = composableAs(PickerComposables2.galleryIcon))
            IconButton(onClose, content = composableAs(CloseIconHolder.closeIcon))
        }
    }
}

/** The mode tabs (each toggles its mode) and Send, enabled while [enabled]. */
@Composable
fun mediaTypeTabs(onSelected: (PickerMode) -> Unit, enabled: Boolean, onClick: () -> Unit, selected: PickerMode, modifier: Modifier = Modifier) {
    Row(modifier.fillMaxWidth().padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        // Five tabs in this order; DM, PHONE and PICTURE have no tab here. Each toggle action gets
        // the current selection and onSelected and is rebuilt with them on every recomposition.
        listOf<Triple<PickerMode, Function0<*>, ImageVector>>(
            Triple(PickerMode.EMOJI, EmojiToggleAction(selected, onSelected), Icons.Outlined.Mood),
            Triple(PickerMode.PHRASES, PhrasesToggleAction(selected, onSelected), Icons.Outlined.ShortText),
            Triple(PickerMode.MEDIA, MediaToggleAction(selected, onSelected), Icons.Outlined.InsertPhoto),
            Triple(PickerMode.MAP, MapToggleAction(selected, onSelected), Icons.Outlined.Place),
            Triple(PickerMode.GIPHY, GiphyToggleAction(selected, onSelected), Icons.Outlined.Gif),
        ).forEach { (mode, toggle, icon) ->
            IconButton({ toggle.invoke() }, Modifier.semantics { contentDescription = mode.name.lowercase() }) {
                // Only the tab whose mode equals selected is tinted primary; with selected NONE,
                // no tab is.
                Icon(icon, null, tint = if (mode == selected) MaterialTheme.colorScheme.primary else LocalContentColor.current)
            }
        }
        // The weighted spacer takes the leftover width, pushing Send to the row's end.
        Spacer(Modifier.weight(1f))
        Button(onClick, Modifier.semantics { contentDescription = "send" }, enabled, content = composableAs(PickerComposables2.sendLabelText))
    }
}

/** The text field, or the recording bar while the mic records (tap starts and stops, a swipe left cancels). */
@Composable
fun chatTextField(keyboardType: KeyboardType = KeyboardType.Text, onValueChange: (TextFieldValue) -> Unit, value: TextFieldValue, keyboardShown: Boolean, onFocusChanged: (Boolean) -> Unit, focusState: Boolean) {
    // Summed horizontal drag in pixels, negative to the left; reset to 0 whenever a drag stops.
    val swipeOffset = remember { mutableStateOf(0f) }
    // Local to this composable; no callback tells the caller when recording starts or stops.
    val recording = remember { mutableStateOf(false) }
    Row(Modifier.fillMaxWidth().height(64.dp), verticalAlignment = Alignment.CenterVertically) {
        // The content swaps with an animation whenever recording flips; field and bar share the
        // weighted width left of the mic.
        AnimatedContent(recording.value, Modifier.weight(1f).fillMaxHeight(), label = "text-field") { isRecording ->
            Box(Modifier.fillMaxSize()) {
                // The bar gets a reader of swipeOffset rather than its value, remembered per
                // holder. keyboardShown goes only into the field's semantics.
                if (isRecording) voiceRecordingBar(composableAs(remember(swipeOffset) { FloatStateReader(swipeOffset) }))
                else messageTextInput(value, onValueChange, onFocusChanged, keyboardType, focusState,
                    Modifier.fillMaxWidth().semantics { contentDescription = "message input"; keyboardShownProperty = keyboardShown })
            }
        }
        // Each drag delta is added, so a 250 px swipe left leaves swipeOffset at -250.
        val drag = rememberDraggableState { swipeOffset.value += it }
        // A tap toggles recording. When a drag ends, an offset of -250 is below -200 and stops
        // recording, while -150 leaves it on; the offset returns to 0 either way, and a drag while
        // not recording changes nothing.
        IconButton({ recording.value = !recording.value }, Modifier.semantics { contentDescription = "record" }
            .draggable(drag, Orientation.Horizontal, onDragStopped = { if (swipeOffset.value < -CANCEL_OFFSET) recording.value = false; swipeOffset.value = 0f })) {
            Icon(Icons.Default.Mic, null, tint = if (recording.value) Color.Red else LocalContentColor.current)
        }
    }
}

/**
 * A thin wrapper passing every argument in the same order to UserInputTextField.
 */
@Composable
fun BoxScope.messageTextInput(value: TextFieldValue, onValueChange: (TextFieldValue) -> Unit, onFocusChanged: (Boolean) -> Unit, keyboardType: KeyboardType, focusState: Boolean, modifier: Modifier = Modifier) =
    UserInputTextField(value, onValueChange, onFocusChanged, keyboardType, focusState, modifier)

/** The one-line text field; it takes the focus back when it returns while [hasFocus]. */
@Composable
fun BoxScope.UserInputTextField(textFieldValue: TextFieldValue, onTextChanged: (TextFieldValue) -> Unit, onFocusChanged: (Boolean) -> Unit, keyboardType: KeyboardType, hasFocus: Boolean, modifier: Modifier = Modifier) {
    // Holds the last focus state and is passed with onFocusChanged into the focus-change handler
    // below.
    val lastFocus = remember { mutableStateOf(false) }
    // Remembered so the effect and the field refer to the same requester.
    val focusRequester = remember { FocusRequester() }
    // Keyed on Unit, it runs once each time the field enters composition, such as when the
    // recording bar gives way, using hasFocus as it was then; later changes of hasFocus do not
    // restart it.
    LaunchedEffect(Unit, block = composableAs(UserInputFocusEffect(hasFocus, focusRequester, null)))
    // One line with the keyboard action set to Send; cursor and text take the current content
    // color.
    BasicTextField(textFieldValue, composableAs(ValueChangeForwarder(onTextChanged)),
        modifier.padding(start = 16.dp).align(Alignment.CenterStart).focusRequester(focusRequester).onFocusChanged(composableAs(CheckedStateSync(lastFocus, onFocusChanged))),
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = ImeAction.Send), maxLines = 1,
        cursorBrush = SolidColor(LocalContentColor.current), textStyle = LocalTextStyle.current.copy(color = LocalContentColor.current))
}

/** The recording bar: a pulsing dot, the time recorded and the swipe hint. */
@Composable
fun voiceRecordingBar(swipeOffset: () -> Float) {
    // Starts at zero each time the bar enters composition, so every recording counts from 0:00.
    val elapsed = remember { mutableStateOf(Duration.ZERO) }
    // The timer loops forever and stops only when this effect is cancelled, which happens when the
    // bar leaves composition.
    LaunchedEffect(Unit) { RecordingTimerCoroutine(elapsed) }
    // Scales from 1 to 1.3 over 1000 ms and back, repeating while the bar is shown.
    val pulse = rememberInfiniteTransition(label = "pulse").animateFloat(1f, 1.3f, infiniteRepeatable(tween(1000), RepeatMode.Reverse), label = "pulse")
    Row(Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
        // A 56 dp box minus 20 dp padding on each side leaves a 16 dp red dot; the layer block
        // receives the pulse value.
        Box(Modifier.size(56.dp).padding(20.dp).graphicsLayer(composableAs<GraphicsLayerScope.() -> Unit>(AlphaLayerLambda(pulse))).clip(CircleShape).background(Color.Red))
        // Minutes are whole minutes with no hour rollover: 75 s shows 1:15, 3700 s shows 61:40.
        Text(elapsed.value.toComponents { minutes, seconds, _ -> "%d:%02d".format(minutes, seconds) })
        // The hint takes the width left in the row.
        OffsetIndicator(swipeOffset)
    }
}

/** "Swipe to cancel", moving and fading with the swipe. */
@Composable
fun OffsetIndicator(offset: () -> Float) = Box(Modifier.fillMaxSize()) {
    // The layer block gets the same 200 threshold as the drag cancel, along with the live offset
    // reader.
    Text("Swipe to cancel", Modifier.align(Alignment.Center).graphicsLayer(composableAs<GraphicsLayerScope.() -> Unit>(AlphaScaleLayerBlock(CANCEL_OFFSET, offset))))
}

/** The message being replied to, while [visible]; its close icon calls [onDismiss]. */
@Composable
fun replyPreview(modifier: Modifier = Modifier, visible: Boolean, header: String, message: ChatMessageModel.MessageData?, onDismiss: () -> Unit) =
    AnimatedVisibility(visible, content = composableAs(ReplyPreviewBubble(modifier, onDismiss, 0, header, message)))

/** "Not available" as a dialog; closing it calls [onDismissed]. */
@Composable
fun placeholder(onDismissed: () -> Unit) = AlertDialog(onDismissed, { TextButton(onDismissed) { Text("CLOSE") } },
    text = { Text(stringResource(R.string.trans_currently_not_available)) })

/** "Not available", fading in. */
@Composable
fun animatedEmptyPanel() {
    // Starting false with target true makes AnimatedVisibility play its enter animation on first
    // show; remembering it keeps recompositions from replaying it.
    val shown = remember { MutableTransitionState(false).apply { targetState = true } }
    AnimatedVisibility(shown, Modifier.fillMaxWidth().height(PANEL), enter = fadeIn() + expandVertically(), content = composableAs(PickerComposables2.unavailableContent))
}
