/*
 * Renders a chat conversation screen in Jetpack Compose, from the top bar and message list down to
 * the input row and the dialogs it opens. ConversationContent holds the screen-local state (dialog
 * flags, reply target, image preview, options sheet) and passes MessageList the messages plus
 * callbacks that write back into that state. MessageList lays messages out in a reversed
 * LazyColumn, emitting a date header whenever the day label changes between neighbours, and wraps
 * each message in MessageRow, MessageItem, MessageBubble and MessageFooter. Tapping a reply
 * preview scrolls to the quoted message through lazyItemIndex, which repeats the header rule of
 * MessageList and must change along with it. Reaching the oldest loaded item asks the caller for
 * more through onLoadMore while showLoadMore is false.
 */
@file:JvmName("ConversationScreenKt")

package app.chat.ui

import android.text.format.DateUtils
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.paddingFrom
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccessTime
import androidx.compose.material.icons.filled.Block
import androidx.compose.material.icons.filled.HeartBroken
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Timer
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.chat.ui.components.ConfirmDialogContent
import app.chat.ui.components.ImagePreviewDialog
import app.chat.ui.components.JetchatAppBar
import app.chat.ui.components.JumpToBottom
import app.chat.ui.components.LoadingDialog
import app.chat.ui.components.UserInput
import app.chat.ui.components.buildMessageText
import app.chat.ui.theme.ReplyIndicatorColor
import app.chat.ui.theme.ReplyNameColor
import coil.compose.SubcomposeAsyncImage
import com.pelbezo.R
import com.pelbezo.core.model.ChatMessageModel.MessageData
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * MessageBubble picks LeftBubbleShape for other people's messages and RightBubbleShape for one's
 * own, so the 4 dp corner sits on the top corner at the bubble's aligned side and the other three
 * corners are 10 dp.
 */
val LeftBubbleShape = RoundedCornerShape(topStart = 4.dp, topEnd = 10.dp, bottomEnd = 10.dp, bottomStart = 10.dp)
val RightBubbleShape = RoundedCornerShape(topStart = 10.dp, topEnd = 4.dp, bottomEnd = 10.dp, bottomStart = 10.dp)
/**
 * In this file it is used only in MessageList, converted to pixels, as the scroll offset past
 * which the jump-to-bottom button turns on.
 */
val AvatarSize = 56.dp

/*
Composable function to display a single message item in the chat list.
 */
@Composable
fun MessageItem(
    msg: MessageData,
    isOwn: Boolean,
    receiverName: String,
    isLast: Boolean,
    showSender: Boolean,
    authorClicked: (String) -> Unit,
    onImageClicked: (String) -> Unit,
    onReplyClick: (String) -> Unit,
    onLongPress: (MessageData) -> Unit,
    modifier: Modifier = Modifier
) {
    // The "Me" label is shown only when showSender is true, which MessageRow sets for the first
    // message of a run from the same sender.
    val senderName = if (isOwn) "Me" else receiverName
    // Own messages align to the end of the row and others to the start; MessageBubble repeats this
    // alignment for its own content.
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = if (isOwn) Alignment.End else Alignment.Start
    ) {
        // showSender arrives as MessageRow's showAvatar, so the name appears on the same message
        // that carries the avatar.
        if (showSender) {
            MessageSenderName(msg,senderName)
        }
        // MessageRow passes an empty authorClicked, so author taps inside the bubble produce no
        // navigation from this screen.
        MessageBubble(msg,isOwn,onImageClicked,authorClicked,onReplyClick,onLongPress)
        // isLast is true when the message at index + 1, which the reversed list draws above this
        // one, comes from another sender; that gap gets 8 dp and gaps inside a run get 4 dp.
        if (isLast) {
            Spacer(modifier = Modifier.height(8.dp))
        } else {
            Spacer(modifier = Modifier.height(4.dp))
        }
    }
}

/*
Composable function to display the sender's name above the message bubble.
 */
@Composable
fun MessageSenderName(message: MessageData, name: String) {
    // mergeDescendants makes accessibility services read the row as one node, and
    // paddingFrom(LastBaseline, after = 8.dp) keeps at least 8 dp between the name's last baseline
    // and the bubble below.
    Row(modifier = Modifier.semantics(mergeDescendants = true) {}, horizontalArrangement = Arrangement.Start) {
        Text(
            text = name,
            modifier = Modifier
                .alignBy(LastBaseline)
                .paddingFrom(LastBaseline, after = 8.dp),
            style = MaterialTheme.typography.titleSmall
        )
    }
}

/*
Composable function to display the message bubble containing text, image, reply preview, or
deleted message.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MessageBubble(
    message: MessageData,
    isOwn: Boolean,
    onImageClicked: (String) -> Unit,
    authorClicked: (String) -> Unit,
    onReplyClick: (String) -> Unit,
    onLongPress: (MessageData) -> Unit
) {

    // Own bubbles use the theme primary colour and others use surfaceVariant.
    val bubbleColor = if (isOwn) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surfaceVariant
    // A message counts as deleted as soon as deleted_at holds any non-empty string; null and ""
    // both mean it is still present.
    val isNotDeleted = message.deleted_at.isNullOrEmpty()
    // Long press on the bubble opens the options sheet through onLongPress, but only for messages
    // that are not deleted; indication = null removes the ripple, and onClick is an empty lambda
    // because combinedClickable requires one.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .combinedClickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = isNotDeleted,
                onLongClick = { onLongPress(message) },
                onClick = {}
            ),
        horizontalAlignment = if (isOwn) Alignment.End else Alignment.Start
    ) {
        Surface(
            shape = if (isOwn) RightBubbleShape else LeftBubbleShape,
            color = bubbleColor
        ) {
            // The bottom padding is 4 dp rather than 8 dp because the footer row adds its own 2 dp
            // vertical padding.
            Column(
                modifier = Modifier.padding(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 4.dp)
            ) {
                // A deleted message shows only the deleted notice and the footer; reply preview,
                // text and image are all skipped.
                if (isNotDeleted) {
                    // A non-null senderId implies replyMessage itself is non-null, which the !!
                    // below relies on; if parentMessageId is null, tapping the preview does
                    // nothing.
                    if (message.message?.replyMessage?.senderId != null) {
                        // Shown only when the quoted message has a sender id. A tap reports the
                        // quoted message's id, which ConversationContent searches for in the list
                        // to scroll.
                        ReplyPreview(
                            isOwn = isOwn,
                            message = message.message?.replyMessage!!,
                            onReplyClick = { message.message?.replyMessage?.parentMessageId?.let(onReplyClick) }
                        )
                    }

                    // Text is rendered only when value is non-null, so a TEXT message with a null
                    // value shows just the footer.
                    if (message.message?.getMessageType() == MessageData.MessageType.TEXT) {
                        message.message?.value?.let { it ->
                            MessageText(
                                message = it,
                                isOwn = isOwn,
                                onLongPress = { onLongPress(message) },
                                authorClicked = authorClicked
                            )
                        }
                    }

                    // IMAGE and GIPHY messages share the same image rendering path and the same
                    // click handling.
                    if (message.message?.getMessageType() == MessageData.MessageType.IMAGE || message.message?.getMessageType() == MessageData.MessageType.GIPHY) {
                        // downloadUrl is what the bubble loads and normalUrl is what a tap hands
                        // to the image preview; they start equal and diverge only when a thumbnail
                        // exists.
                        var downloadUrl: String
                        var normalUrl: String
                        // A null path fails the prefix check and goes to the else branch, where
                        // both URLs become "".
                        val fullPath = message.message?.other?.path
                        // Relative storage keys are resolved against the media host
                        val isNoRealInfra = fullPath?.startsWith("message-media") == true

                        // A path such as "message-media/a.jpg" is a storage key and gets the media
                        // host prepended, and both URLs receive the same resolved string; any
                        // other path is treated as a complete URL.
                        if (isNoRealInfra){
                            fullPath.let {
                                downloadUrl = "https://media.example/" + it
                                normalUrl = "https://media.example/$it"
                            }
                        } else{
                            downloadUrl = message.message?.other?.path ?: ""
                            normalUrl = message.message?.other?.path ?: ""
                        }
                        // A thumbnail replaces only downloadUrl, so the bubble loads the thumbnail
                        // while a tap still opens the full path; with path "message-media/a.jpg"
                        // and thumbnail T, the bubble shows T and the preview opens the
                        // host-prefixed key.
                        message.message?.other?.thumbnail?.let { downloadUrl = it }
                        // The image is cropped into a 160 dp square with 8 dp rounded corners; a
                        // tap opens the preview with normalUrl, a long press opens the options
                        // sheet, and a spinner fills the slot while loading.
                        SubcomposeAsyncImage(
                            model = downloadUrl,
                            contentDescription = null,
                            modifier = Modifier
                                .size(160.dp)
                                .clip(RoundedCornerShape(8.dp))
                                .padding(bottom = 2.dp)
                                .combinedClickable(
                                    onLongClick = { onLongPress(message) },
                                    onClick = { onImageClicked(normalUrl) }
                                ),
                            loading = { CircularProgressIndicator() },
                            contentScale = ContentScale.Crop
                        )
                    }

                } else {
                    // The notice text depends on whether the viewer deleted their own message or
                    // received a deleted one.
                    DeletedMessageText(isOwn)
                }
                // The footer sits at the bubble's end edge in every case; delivery ticks appear
                // only on own, non-deleted messages, and the vanish clock appears only when
                // isVanished is exactly true, so null counts as false.
                MessageFooter(
                    modifier = Modifier.align(Alignment.End),
                    message = message,
                    showStatus = isOwn && isNotDeleted,
                    showVanishIcon = message.isVanished == true
                )
            }
        }
    }
}

/*
Composable function to display the text content of a message.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MessageText(
    message: String,
    isOwn: Boolean,
    onLongPress: () -> Unit,
    authorClicked: (String) -> Unit
) {
    // buildMessageText receives isOwn along with the raw text and returns the AnnotatedString that
    // is drawn here.
    val annotatedString = buildMessageText(message, isOwn)
    // The text has its own long-press handler, so pressing on the words reaches onLongPress
    // directly instead of relying on the bubble's handler around it; the ripple is switched off to
    // match the bubble.
    Text(
        text = annotatedString,
        modifier = Modifier.combinedClickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onLongClick = { onLongPress() },
            onClick = {}
        ),
        fontSize = 15.sp,
        textAlign = TextAlign.Start
    )
}

/*
Main chat screen with the top bar, message list, input area and the chat dialogs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConversationContent(
    uiState: ConversationUiState,
    navigateToProfile: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    showGameChallenge: Boolean,
    onMessageSend: (Any, MessageData.MessageType, MessageData?) -> Unit,
    onLoadMore: () -> Unit,
    onVanishModeUpdated: (ToggleState) -> Unit,
    onGameChallengeClicked: () -> Unit,
    onClearChat: (Boolean) -> Unit,
    onDeleteMessage: (String, Boolean) -> Unit,
    onUnMatchClicked: () -> Unit,
    onUserBlockClicked: () -> Unit,
    onNavIconPressed: () -> Unit = {}
) {
    // The same LazyListState is handed to MessageList and also used here, both to jump to a quoted
    // message and to return to item 0 after sending.
    val scrollState = rememberLazyListState()
    val topBarState = rememberTopAppBarState()
    // The pinned behaviour keeps the app bar in place; it gets scroll events because its
    // nestedScrollConnection is attached to the Scaffold below.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(topBarState)
    val scope = rememberCoroutineScope()
    // Each flag below controls one dialog, and the dialog is shown only while its flag is true;
    // closing a dialog means writing false back.
    val showClearChatDialog = remember { mutableStateOf(false) }
    // A pair of visible flag and id of the message waiting for delete confirmation.
    val deleteMessageDialog = remember { mutableStateOf(Pair<Boolean, String?>(false, null)) }
    val showVanishModeDialog = remember { mutableStateOf(false) }
    val showUnmatchDialog = remember { mutableStateOf(false) }
    val showBlockDialog = remember { mutableStateOf(false) }
    // isReplying and replyMessage are always set together and cleared together by every handler in
    // this function.
    val isReplying = remember { mutableStateOf(false) }
    val replyMessage = remember { mutableStateOf<MessageData?>(null) }
    // A pair of visible flag and URL of the image to preview; dismissing resets it to (false, "").
    val imagePreview = remember { mutableStateOf(Pair(false, "")) }
    // A pair of visible flag and the message that was long-pressed for the options sheet.
    val messageOptions = remember { mutableStateOf(Pair<Boolean, MessageData?>(false, null)) }
    val clipboardManager = LocalClipboardManager.current

    // The online status resource id is resolved only when it is positive; 0 gives "", which makes
    // ChatTopBar hide the status row. The content insets join the default insets with the
    // navigation bars and the keyboard.
    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            ChatTopBar(
                userName = uiState.receiverName,
                onlineStatus = if (uiState.onlineStatusRes.intValue > 0) stringResource(uiState.onlineStatusRes.intValue) else "",
                isBlocked = uiState.isBlocked,
                onProfileClick = { navigateToProfile(false) },
                onClearChatClicked = { showClearChatDialog.value = true },
                scrollBehavior = scrollBehavior,
                onVanishModeClicked = { showVanishModeDialog.value = true },
                onUnMatchClicked = { showUnmatchDialog.value = true },
                onUserBlockClicked = { showBlockDialog.value = true },
                onNavIconPressed = onNavIconPressed
            )
        },
        contentWindowInsets = ScaffoldDefaults.contentWindowInsets
            .union(WindowInsets.navigationBars)
            .union(WindowInsets.ime)
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            // The banner is composed only while vanish mode is ON, so each switch back to ON
            // starts its timed animation again.
            if (uiState.vanishMode.value == ToggleState.ON) {
                VanishModeInfo()
            }
            // weight(1f) lets the list take all height left over after the banner and the input.
            // In onReplyClick the message index has to be turned into a LazyColumn index, because
            // date headers are extra items; for example, with one header after message 0, message
            // 2 sits at item 3.
            MessageList(
                messages = uiState.messages,
                showLoadMore = uiState.isLoading.value,
                receiverImage = uiState.receiverImage.value,
                myProfileImage = uiState.myProfileImage.value,
                receiverName = uiState.receiverName,
                authorMe = uiState.authorMe.value,
                onLoadMore = onLoadMore,
                navigateToProfile = navigateToProfile,
                scrollState = scrollState,
                modifier = Modifier.weight(1f),
                onReplySelected = {
                    isReplying.value = true
                    replyMessage.value = it
                },
                onImageClicked = { imagePreview.value = Pair(true, it) },
                onLongPress = { messageOptions.value = Pair(true, it) },
                onReplyClick = { messageKey ->
                    val messages = uiState.messages.toList()
                    val index = messages.indexOfFirst { it.id == messageKey }
                    if (index >= 0) {
                        // Keys are message ids. indexOfFirst returns -1 when nothing
                        // matches, and then no scroll is started.
                        scope.launch { scrollState.animateScrollToItem(lazyItemIndex(messages, index)) }
                    }
                }
            )
            // A blocked conversation shows a progress indicator where the input would be, so
            // nothing can be sent.
            if (uiState.isBlocked) {
                ChatLoadingIndicator(
                    modifier = Modifier
                        .navigationBarsPadding()
                        .imePadding()
                )
            } else {
                // Every send passes the current reply target along and then clears the reply
                // state; resetScroll goes to item 0, which the reversed list draws at the bottom.
                UserInput(
                    modifier = Modifier
                        .navigationBarsPadding()
                        .imePadding(),
                    showGameChallenge = showGameChallenge,
                    onGameChallengeClicked = onGameChallengeClicked,
                    onMessageSent = { content ->
                        onMessageSend(content, MessageData.MessageType.TEXT, replyMessage.value)
                        isReplying.value = false
                        replyMessage.value = null
                    },
                    onImageSelected = { image ->
                        onMessageSend(image, MessageData.MessageType.IMAGE, replyMessage.value)
                        isReplying.value = false
                        replyMessage.value = null
                    },
                    isReplying = isReplying.value,
                    replyMessage = replyMessage.value,
                    authorMe = uiState.authorMe.value,
                    onCancelReply = {
                        isReplying.value = false
                        replyMessage.value = null
                    },
                    resetScroll = {
                        scope.launch { scrollState.scrollToItem(0) }
                    }
                )
            }
        }

        // The selector closes itself before anything else runs; the callback fires only for a real
        // change, so dismissing (NONE) or picking the mode that is already active does nothing.
        if (showVanishModeDialog.value) {
            VanishModeSelector(uiState.vanishMode.value) { state ->
                showVanishModeDialog.value = false
                if (state != ToggleState.NONE && state != uiState.vanishMode.value) {
                    onVanishModeUpdated(state)
                }
            }
        }

        // first decides whether the loading dialog is visible, and second is passed to
        // LoadingDialog as it is.
        if (uiState.loadingDialog.value.first) {
            LoadingDialog(uiState.loadingDialog.value.second)
        }

        // The dialog is hidden before onClearChat runs, and onClearChat receives the checkbox
        // value that says whether to clear the chat for the other person too.
        if (showClearChatDialog.value) {
            ClearChatDialog(
                name = uiState.receiverName,
                onConfirm = { alsoForReceiver ->
                    showClearChatDialog.value = false
                    onClearChat(alsoForReceiver)
                },
                onDismiss = { showClearChatDialog.value = false }
            )
        }

        // The status string is "block" when the user is already blocked and "unblock" otherwise;
        // BlockUserDialog maps "unblock" to the block title, so a user who is not blocked sees the
        // offer to block.
        if (showBlockDialog.value) {
            BlockUserDialog(
                userBlockStatus = if (uiState.isBlocked) "block" else "unblock",
                name = uiState.receiverName,
                onConfirm = {
                    showBlockDialog.value = false
                    onUserBlockClicked()
                },
                onDismiss = { showBlockDialog.value = false }
            )
        }

        // Unmatch hides the dialog first and then calls the caller's handler.
        if (showUnmatchDialog.value) {
            ConfirmUnmatchDialog(
                name = uiState.receiverName,
                onConfirm = {
                    showUnmatchDialog.value = false
                    onUnMatchClicked()
                },
                onDismiss = { showUnmatchDialog.value = false }
            )
        }

        // Dismissing the preview resets both fields, so the URL from this preview is not kept for
        // the next one.
        if (imagePreview.value.first) {
            ImagePreviewDialog(imagePreview.value.second) {
                imagePreview.value = Pair(false, "")
            }
        }

        // isMine compares the selected message's sender id with authorMe, and a message without a
        // sender never matches. The handler reads the selection again before clearing it, because
        // clearing sets the stored message to null.
        if (messageOptions.value.first) {
            val selectedMessage = messageOptions.value.second
            MessageOptionsSheet(
                message = selectedMessage,
                isMine = selectedMessage?.sender?.id == uiState.authorMe.value,
                onOptionSelected = { option ->
                    val selected = messageOptions.value.second
                    messageOptions.value = Pair(false, null)
                    when (option) {
                        // Choosing Reply selects the same reply target as a right swipe in
                        // MessageList does.
                        MessageOption.REPLY -> {
                            isReplying.value = true
                            replyMessage.value = selected
                        }
                        // Copy puts the message's value on the clipboard; a null value copies an
                        // empty string.
                        MessageOption.COPY -> clipboardManager.setText(AnnotatedString(selected?.message?.value ?: ""))
                        // Delete does not remove anything yet: it opens a confirmation dialog
                        // holding the message id, and the options sheet is already closed by this
                        // point.
                        MessageOption.DELETE -> deleteMessageDialog.value = Pair(true, selected?.id)
                    }
                },
                onDismiss = { messageOptions.value = Pair(false, null) }
            )
        }

        // onDeleteMessage runs before the state is cleared, because the id is read from that
        // state; a missing id is sent as "".
        if (deleteMessageDialog.value.first) {
            ConfirmDeleteDialog(
                name = uiState.receiverName,
                onConfirm = { alsoForReceiver ->
                    onDeleteMessage(deleteMessageDialog.value.second ?: "", alsoForReceiver)
                    deleteMessageDialog.value = Pair(false, null)
                },
                onDismiss = { deleteMessageDialog.value = Pair(false, null) }
            )
        }
    }
}

/*
Composable function to display the footer of a message, including timestamp and status.
 */
@Composable
fun MessageFooter(modifier: Modifier = Modifier, message: MessageData, showStatus: Boolean, showVanishIcon: Boolean) {
    // The footer row packs the vanish icon, time and status icon at its end.
    Row(
        modifier = modifier.padding(horizontal = 1.dp, vertical = 2.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The clock icon marks messages that vanish; its "status" content description is the same
        // as the one on the tick icon.
        if (showVanishIcon) {
            Icon(
                imageVector = Icons.Default.AccessTime,
                contentDescription = "status",
                modifier = Modifier
                    .size(13.dp)
                    .padding(horizontal = 2.dp)
            )
        }
        // createdAt is parsed as "yyyy-MM-dd HH:mm:ss" and printed as "hh:mm a" in English, for
        // example a time part of 13:05:00 becomes "01:05 PM". Both formatters use the default time
        // zone, so the clock time is shown as stored; a missing or unparsable value leaves the
        // text empty.
        val formattedTime = if (!message.createdAt.isNullOrEmpty()) {
            try {
                val input = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                // parse throws on malformed input, and the catch below turns that into null.
                input.parse(message.createdAt ?: "")?.let { date ->
                    val output = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
                    output.format(date)
                }
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        Text(
            text = formattedTime ?: "",
            modifier = Modifier.padding(horizontal = 2.dp),
            fontSize = 10.sp,
            fontWeight = FontWeight.Light
        )
        // "seen" shows the double tick and "sent" the single tick; any other status, null
        // included, shows the pending clock.
        if (showStatus) {
            val pendingIcon = if (message.status == "seen") {
                R.drawable.double_tick_icon
            } else if (message.status == "sent") {
                R.drawable.single_tick_icon
            } else {
                R.drawable.time_pending_icon
            }
            Icon(
                painter = painterResource(id = pendingIcon),
                contentDescription = "status",
                modifier = Modifier.size(12.dp),
            )
        }
    }
}

/*
Composable function to display the scrollable list of chat messages with date headers and a
jump-to-bottom button.
 */
@Composable
fun MessageList(
    messages: List<MessageData>,
    showLoadMore: Boolean,
    receiverImage: String,
    myProfileImage: String,
    receiverName: String,
    authorMe: String,
    onLoadMore: () -> Unit,
    navigateToProfile: (Boolean) -> Unit,
    scrollState: LazyListState,
    modifier: Modifier = Modifier,
    onReplySelected: (MessageData) -> Unit,
    onImageClicked: (String) -> Unit,
    onLongPress: (MessageData) -> Unit,
    onReplyClick: (String) -> Unit
) {
    // This scope belongs to this composable and drives the jump-to-bottom animation.
    val scope = rememberCoroutineScope()
    // True once the last item of the reversed list (the oldest loaded message) is fully visible
    val reachedEnd = remember {
        // derivedStateOf recomputes on layout changes but only notifies readers when the Boolean
        // result changes.
        derivedStateOf {
            val layoutInfo = scrollState.layoutInfo
            // The count check protects the last() call below, which throws on an empty list.
            if (layoutInfo.totalItemsCount != 0) {
                val lastItem = layoutInfo.visibleItemsInfo.last()
                // With no content padding the start offset is 0, so this is the viewport's end
                // offset.
                val viewportHeight = layoutInfo.viewportEndOffset + layoutInfo.viewportStartOffset
                // For example, with 20 items, the last visible index 19 at offset 700 and size 80,
                // and a viewport of 800, 780 <= 800 holds and the end is reached.
                lastItem.index + 1 == layoutInfo.totalItemsCount &&
                    lastItem.offset + lastItem.size <= viewportHeight
            } else {
                false
            }
        }
    }
    // The Box stacks the jump button on top of the list, aligned to the bottom centre.
    Box(modifier = modifier) {
        // reverseLayout puts item 0 at the bottom, so index 0 is the message drawn lowest and
        // higher indices go upward.
        LazyColumn(
            modifier = Modifier
                .semantics {}
                .fillMaxSize(),
            state = scrollState,
            reverseLayout = true,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // One copy for the loop and its neighbour reads: the view model adds messages from its IO
            // and socket threads meanwhile.
            val messages = messages.toList()
            // Each message emits one item, followed by a header item when the day changes, so lazy
            // indices run ahead of message indices.
            messages.forEachIndexed { index, message ->

                // Determine grouping for consecutive messages by the same sender
                val previousSenderId = messages.getOrNull(index - 1)?.sender?.id
                // getOrNull gives null at both ends of the list, so the first and last messages
                // always differ from their missing neighbour and start or end a run.
                val nextSenderId = messages.getOrNull(index + 1)?.sender?.id
                val currentSenderId = message.sender?.id
                // isFirst is true when the message at index - 1, drawn below, comes from another
                // sender; it controls the avatar and the name.
                val isFirst = currentSenderId != previousSenderId
                val isLast = currentSenderId != nextSenderId

                item {
                    // Swiping a message to the right selects it as the reply target
                    Box(
                        modifier = Modifier.pointerInput(message) {
                            // The total lives inside this pointerInput block, which restarts when
                            // the message key changes. Any net rightward drag, however small,
                            // selects a reply when the drag ends, and leftward or zero drags do
                            // nothing.
                            var dragAmountTotal = 0f
                            detectHorizontalDragGestures(
                                onDragEnd = {
                                    if (dragAmountTotal > 0f) {
                                        onReplySelected(message)
                                    }
                                    dragAmountTotal = 0f
                                },
                                onHorizontalDrag = { _, dragAmount -> dragAmountTotal += dragAmount }
                            )
                        }
                    ) {
                        // isOwn compares the sender id with authorMe; a message with a null sender
                        // is never treated as own.
                        MessageRow(
                            onAuthorClick = navigateToProfile,
                            onImageClicked = onImageClicked,
                            onLongPress = onLongPress,
                            onReplyClick = onReplyClick,
                            msg = message,
                            receiverName = receiverName,
                            receiverImage = receiverImage,
                            myProfileImage = myProfileImage,
                            isOwn = message.sender?.id == authorMe,
                            isLast = isLast,
                            showAvatar = isFirst
                        )
                    }
                }

                val currentCreatedAt = messages.getOrNull(index)?.createdAt
                val nextCreatedAt = messages.getOrNull(index + 1)?.createdAt
                // A header labelled with this message's day follows it when the label of message
                // index + 1 differs. The last message has no neighbour, so it gets a header
                // whenever its own label parses; when both labels are null no header is emitted,
                // and a null current label with a non-null next one produces an empty header.
                val currentDay = formatRelativeTime(currentCreatedAt)
                val nextDay    = formatRelativeTime(nextCreatedAt)

                if (currentDay != nextDay) {
                    item{
                        // Because the layout is reversed, a header emitted after a message appears
                        // above it on screen.
                        DateHeader(currentDay ?: "")
                    }
                }
            }
            // Loading indicator at the end of the list while older messages are loading
            if (showLoadMore) {
                // The spinner is the last item, so it shows at the top, above the oldest loaded
                // message.
                item {
                    CircularProgressIndicator()
                }
            }
        }

        // AvatarSize in pixels, for example 112 px at a density of 2.
        val jumpThreshold = with(LocalDensity.current) { AvatarSize.toPx() }
        val jumpToBottomButtonEnabled = remember {
            derivedStateOf {
                // The button turns on once the list is away from item 0 or item 0 has been
                // scrolled past the threshold.
                scrollState.firstVisibleItemIndex != 0 ||
                    scrollState.firstVisibleItemScrollOffset > jumpThreshold
            }
        }
        // Clicking animates back to item 0, the newest message at the bottom.
        JumpToBottom(
            enabled = jumpToBottomButtonEnabled.value,
            onClicked = {
                scope.launch { scrollState.animateScrollToItem(0) }
            },
            modifier = Modifier.align(Alignment.BottomCenter)
        )
        // Request older messages once the end of the list is reached and nothing is loading
        if (reachedEnd.value && !showLoadMore) {
            // This runs during composition, so it is called on each recomposition while both
            // conditions hold, until the caller sets showLoadMore to true.
            onLoadMore()
        }
    }
}

/**
 * Shows the quoted message inside a bubble: a coloured bar, the sender name, then either one line
 * of text or a thumbnail; the whole row reports taps through onReplyClick.
 * height(IntrinsicSize.Min) on the row is what lets the bar's fillMaxHeight match the height of
 * the text column.
 */
@Composable
fun ReplyPreview(modifier: Modifier = Modifier, isOwn: Boolean, message: MessageData.ReplyMessage, onReplyClick: () -> Unit) {
    // The label depends on the containing bubble's isOwn; for other bubbles it is the quoted
    // senderName, or "" when that is null.
    val senderName = if (isOwn) "You" else message.senderName ?: ""
    Row(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .fillMaxWidth()
            .padding(bottom = 4.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(Color.Gray.copy(alpha = 0.5f))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { onReplyClick() }
            )
    ) {
        // The 4 dp indicator bar fills the row's height, which comes from the intrinsic
        // measurement of the column beside it.
        Spacer(
            modifier = modifier
                .fillMaxHeight()
                .width(4.dp)
                .background(ReplyIndicatorColor)
        )
        Column(
            modifier = modifier
                .wrapContentHeight()
                .padding(8.dp)
        ) {
            Text(
                text = senderName,
                modifier = modifier.padding(end = 4.dp),
                color = ReplyNameColor,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium
            )
            // Image and GIF replies show a 64 dp thumbnail from the stored path, with the media
            // host prepended to storage keys. Every other type shows one ellipsized line of text.
            if (message.getMessageType() != MessageData.MessageType.GIPHY && message.getMessageType() != MessageData.MessageType.IMAGE) {
                Text(
                    text = message.value ?: "",
                    modifier = modifier.padding(top = 1.dp, end = 4.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            } else {
                // A null path gives an empty model, and a storage key gets the same host prefix
                // that MessageBubble uses.
                SubcomposeAsyncImage(
                    model = message.other?.path.let { if (it?.startsWith("message-media") == true) "https://media.example/$it" else it ?: "" },
                    contentDescription = null,
                    modifier = Modifier
                        .padding(4.dp)
                        .size(64.dp)
                        .clip(RoundedCornerShape(8.dp)),
                    loading = { CircularProgressIndicator() },
                    contentScale = ContentScale.Crop
                )
            }
        }
    }
}

/**
 * Replaces a deleted message's content with a block icon and a notice; the string is chosen by
 * whether the viewer's own message was deleted or someone else's.
 */
@Composable
fun DeletedMessageText(isOwn: Boolean) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(
            imageVector = Icons.Default.Block,
            contentDescription = "Message deleted",
            modifier = Modifier
                .size(20.dp)
                .padding(horizontal = 2.dp)
        )
        val txtMsg = if (isOwn) R.string.txt_sender_delete_msg else R.string.txt_receiver_delete_msg
        Text(
            text = stringResource(id = txtMsg),
            modifier = Modifier.padding(horizontal = 1.dp),
            style = MaterialTheme.typography.bodyMedium.copy(color = LocalContentColor.current)
        )
    }
}

/**
 * Formats the other person's name into the unmatch title and shows a confirmation through
 * ConfirmDialogContent with a broken-heart icon.
 */
@Composable
fun ConfirmUnmatchDialog(name: String, onConfirm: ()-> Unit, onDismiss: () -> Unit) {
    val text = stringResource(R.string.unmatch, name)
    val description = stringResource(R.string.desc_are_you_sure_unmatch)
    ConfirmDialogContent(
        onDismiss = onDismiss,
        onConfirm = onConfirm,
        title = text,
        description = description,
        icon = Icons.Default.HeartBroken
    )
}

/**
 * The checkbox state is remembered inside the dialog, so it starts unchecked each time the caller
 * composes the dialog again. The dialog does not hide itself: both buttons, and taps outside it,
 * go back to the caller through the callbacks.
 */
@Composable
fun ClearChatDialog(name: String, onConfirm: (Boolean) -> Unit, onDismiss: () -> Unit) {
    val alsoForReceiver = remember { mutableStateOf(false) }
    Dialog(onDismissRequest = { onDismiss() }) {
        Card {
            Column(Modifier.padding(16.dp)) {
                Text(text = name, style = MaterialTheme.typography.titleMedium)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(
                        checked = alsoForReceiver.value,
                        onCheckedChange = { alsoForReceiver.value = it }
                    )
                    Text(text = "Also clear for $name")
                }
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    TextButton(onClick = onDismiss) { Text("Cancel") }
                    // The choice is passed as it stands when Clear is tapped; changes to the
                    // checkbox before that have no other effect.
                    TextButton(onClick = { onConfirm(alsoForReceiver.value) }) { Text("Clear") }
                }
            }
        }
    }
}

/**
 * Works like ClearChatDialog but asks about deleting one message; the checkbox says whether it is
 * also deleted for the other person.
 */
@Composable
fun ConfirmDeleteDialog(name: String, onConfirm: (Boolean) -> Unit, onDismiss: () -> Unit) {
    val alsoForReceiver = remember { mutableStateOf(false) }
    Dialog(onDismissRequest = { onDismiss() }) {
        Card {
            Column(Modifier.padding(16.dp)) {
                Text(text = name, style = MaterialTheme.typography.titleMedium)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(
                        checked = alsoForReceiver.value,
                        onCheckedChange = { alsoForReceiver.value = it }
                    )
                    Text(text = "Also delete for $name")
                }
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    TextButton(onClick = onDismiss) { Text("Cancel") }
                    TextButton(onClick = { onConfirm(alsoForReceiver.value) }) { Text("Delete") }
                }
            }
        }
    }
}

/**
 * The modifier goes on the indicator rather than the Surface, so the inset padding passed by
 * ConversationContent lands inside the tinted surface.
 */
@Composable
fun ChatLoadingIndicator(modifier: Modifier = Modifier) {
    Surface(
        contentColor = MaterialTheme.colorScheme.secondary,
        tonalElevation = 4.dp
    ) {
        CircularProgressIndicator(
            modifier = modifier
        )
    }
}

// Position of a message in the LazyColumn, counting the date headers emitted after earlier messages.
private fun lazyItemIndex(messages: List<MessageData>, index: Int): Int =
    index + (0 until index).count {
        // A header follows message j exactly when its day label differs from that of message j +
        // 1, the same test MessageList uses. For labels [Today, Today, Yesterday, Yesterday] and
        // index 3, only j = 1 counts, which gives 3 + 1 = 4: m0, m1, header, m2, m3.
        formatRelativeTime(messages[it].createdAt) != formatRelativeTime(messages.getOrNull(it + 1)?.createdAt)
    }

/**
 * Turns a "yyyy-MM-dd HH:mm:ss" string into a relative day label measured against the current
 * clock at day resolution; null, empty or unparsable input gives null. The label depends on the
 * time of the call, so a header's text can change between compositions on different days.
 */
fun formatRelativeTime(updatedTime: String?): String? {
    if (updatedTime.isNullOrEmpty()) {
        return null
    }
    return try {
        // This parser uses the default locale, while MessageFooter pins English for the same
        // pattern.
        val input = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val inputDate: Date = input.parse(updatedTime)
        DateUtils.getRelativeTimeSpanString(
            inputDate.time,
            System.currentTimeMillis(),
            DateUtils.DAY_IN_MILLIS
        ).toString()
    } catch (e: Exception) {
        null
    }
}
/**
 * The title depends on the exact string "unblock", which gives the block title; every other value
 * gives the unblock title. The description is the same either way.
 */
@Composable
fun BlockUserDialog(userBlockStatus: String, name: String, onConfirm: ()-> Unit, onDismiss: () -> Unit) {
    val confirmationText = if (userBlockStatus == "unblock") {
       stringResource(R.string.block, name)
    } else {
        stringResource(R.string.txt_unblock_user, name)
    }
    val description = stringResource(R.string.txt_block_dialog)
    ConfirmDialogContent(
        onDismiss = onDismiss,
        onConfirm = onConfirm,
        title = confirmationText,
        description = description,
        icon = Icons.Default.Block
    )

}
/*
Composable function to display a date header divider in the chat message list showing the date between messages.
 */
@Composable
fun DateHeader(dayString: String) {
    // The 16 dp height bounds the row, and the two dividers share the width around the label.
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .height(16.dp)
    ) {
        ChatDivider()
        Text(
            text = dayString,
            modifier = Modifier.padding(horizontal = 16.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelSmall
        )
        ChatDivider()
    }
}

/*
Composable function to display a horizontal divider line in the chat message list.
 */
@Composable
fun RowScope.ChatDivider() {
    // weight(1f) splits the leftover width equally between the two dividers on either side of the
    // label; weight and align are only available because this is a RowScope extension.
    Divider(
        modifier = Modifier
            .weight(1f)
            .align(Alignment.CenterVertically),
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f)
    )
}

/*
Composable function to render a single message row in the chat message list.
Aligns contents to start or end based on sender and displays avatar, message item, and timestamp.
 */
@Composable
fun MessageRow(
    onAuthorClick: (Boolean) -> Unit,
    onImageClicked: (String) -> Unit,
    onLongPress: (MessageData) -> Unit,
    onReplyClick: (String) -> Unit,
    msg: MessageData,
    receiverName: String,
    receiverImage: String,
    myProfileImage: String,
    isOwn: Boolean,
    isLast: Boolean,
    showAvatar: Boolean
) {
    // The avatar's outer ring uses primary for own messages and tertiary for others, and a second
    // ring in the surface colour sits inside it.
    val bg = if (isOwn) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.tertiary
    // Rows that start a run get 8 dp of top padding to separate them from the previous run.
    Row(
        modifier = if (showAvatar) Modifier.padding(top = 8.dp) else Modifier,
        verticalAlignment = Alignment.Top,
    ) {
        // Display avatar image for other sender
        if (showAvatar && !isOwn) {
            // Tapping the other person's avatar calls onAuthorClick(false), the same value the top
            // bar sends for the name tap; the own avatar below sends true.
            SubcomposeAsyncImage(
                model = receiverImage,
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .size(32.dp)
                    .border(1.dp, bg, CircleShape)
                    .border(2.dp, MaterialTheme.colorScheme.surface, CircleShape)
                    .clip(CircleShape)
                    .align(Alignment.Top)
                    .clickable { onAuthorClick(false) },
                loading = { CircularProgressIndicator() },
                contentScale = ContentScale.Crop
            )
        } else {
            // When there is no avatar on this side, a 42 dp spacer stands in for it, so each row
            // keeps a slot on both sides.
            Spacer(modifier = Modifier.width(42.dp))
        }
        // The item takes the remaining width through weight(1f), with 16 dp of padding on the side
        // away from the bubble so that bubbles do not touch the far edge.
        MessageItem(msg = msg, isOwn = isOwn, receiverName = receiverName, isLast = isLast, showSender = showAvatar
            , onReplyClick = onReplyClick, onLongPress = onLongPress, onImageClicked = onImageClicked,
            authorClicked = {},
            modifier = Modifier
                .padding(start = if (isOwn) 16.dp else 1.dp, end = if (isOwn) 1.dp else 16.dp)
                .weight(1f))
        // Display avatar image for own message in right
        if (showAvatar && isOwn) {
            SubcomposeAsyncImage(
                model = myProfileImage,
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .size(32.dp)
                    .border(1.dp, bg, CircleShape)
                    .border(2.dp, MaterialTheme.colorScheme.surface, CircleShape)
                    .clip(CircleShape)
                    .align(Alignment.Top)
                    .clickable { onAuthorClick(true) },
                loading = { CircularProgressIndicator() },
                contentScale = ContentScale.Crop
            )
        } else {
            Spacer(modifier = Modifier.width(42.dp))
        }
    }
}

/**
 * Builds the app bar: a clickable name with an optional status line in the title, a timer button
 * that opens the vanish selector, and an overflow menu with clear, unmatch and block entries.
 * Every menu entry closes the menu before calling its callback, so the menu is not left open
 * behind the dialog it opens.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChatTopBar(
    userName: String,
    onlineStatus: String,
    isBlocked: Boolean,
    onProfileClick: () -> Unit,
    onClearChatClicked: () -> Unit,
    modifier: Modifier = Modifier,
    scrollBehavior: TopAppBarScrollBehavior? = null,
    onVanishModeClicked: () -> Unit,
    onUnMatchClicked: () -> Unit,
    onUserBlockClicked: () -> Unit,
    onNavIconPressed: () -> Unit = {}
) {
    val menuExpanded = remember { mutableStateOf(false) }
    JetchatAppBar(
        modifier = modifier,
        scrollBehavior = scrollBehavior,
        onNavIconPressed = onNavIconPressed,
        title = {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                ClickableText(
                    text = AnnotatedString(userName),
                    style = MaterialTheme.typography.titleMedium,
                    onClick = { onProfileClick() }
                )
                // An empty status hides the whole status row.
                if (onlineStatus.isNotEmpty()) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The green dot appears only when the status text equals "online"
                        // regardless of case.
                        if (onlineStatus.lowercase() == "online") {
                            Canvas(modifier = Modifier.size(12.dp)) {
                                drawCircle(color = Color.Green)
                            }
                        }
                        Text(
                            text = onlineStatus,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }
        },
        actions = {
            IconButton(onClick = { onVanishModeClicked() }) {
                Icon(imageVector = Icons.Default.Timer, contentDescription = null)
            }
            IconButton(onClick = { menuExpanded.value = true }) {
                Icon(imageVector = Icons.Default.MoreVert, contentDescription = null)
            }
            DropdownMenu(
                expanded = menuExpanded.value,
                onDismissRequest = { menuExpanded.value = false }
            ) {
                DropdownMenuItem(
                    text = { Text("Clear chat") },
                    onClick = {
                        menuExpanded.value = false
                        onClearChatClicked()
                    }
                )
                DropdownMenuItem(
                    text = { Text("Unmatch") },
                    onClick = {
                        menuExpanded.value = false
                        onUnMatchClicked()
                    }
                )
                // The label follows isBlocked, and both labels send the same callback;
                // ConversationContent then decides what the confirmation dialog says.
                DropdownMenuItem(
                    text = { Text(if (isBlocked) "Unblock" else "Block") },
                    onClick = {
                        menuExpanded.value = false
                        onUserBlockClicked()
                    }
                )
            }
        }
    )
}

/**
 * Briefly shows a "Vanish mode" banner. The effect is keyed on Unit, so it runs once for each time
 * the banner enters composition: shown after 300 ms, hidden 5000 ms later, and each transition
 * animates for 1000 ms.
 */
@Composable
fun VanishModeInfo() {
    var visible by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        delay(300)
        visible = true
        delay(5000)
        visible = false
    }
    AnimatedVisibility(
        visible = visible,
        enter = expandVertically(animationSpec = tween(1000), expandFrom = Alignment.Top),
        exit = shrinkVertically(animationSpec = tween(1000), shrinkTowards = Alignment.Top)
    ) {
        Text("Vanish mode")
    }
 }

/**
 * Offers ON and OFF as radio buttons. Picking one records it and closes the dialog straight away
 * with that value, while dismissing from outside reports NONE; the caller filters out NONE and
 * unchanged values. The initial selection comes from currentState and is remembered without a key.
 */
@Composable
fun VanishModeSelector(currentState: ToggleState, onDismiss: (ToggleState) -> Unit) {
    val options = listOf(ToggleState.ON, ToggleState.OFF)
    val (selected, onSelected) = remember { mutableStateOf(currentState) }
    Dialog(onDismissRequest = { onDismiss(ToggleState.NONE) }) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(16.dp),
            shape = RoundedCornerShape(16.dp)
        ) {
            Column(Modifier.padding(16.dp)) {
                options.forEach { state ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        RadioButton(
                            selected = state == selected,
                            onClick = {
                                onSelected(state)
                                onDismiss(state)
                            }
                        )
                        // The label is the enum constant's name, for example "ON".
                        Text(state.name)
                    }
                }
            }
        }
    }
}
