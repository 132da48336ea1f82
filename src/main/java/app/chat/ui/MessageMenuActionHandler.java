package app.chat.ui;

import com.pelbezo.core.model.ChatMessageModel;

/**
 * Dispatches on the ordinal of a MessageMenuAction. Reordering its constants changes which branch
 * runs.
 */
public final class MessageMenuActionHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final androidx.compose.runtime.MutableState<kotlin.Pair<Boolean, ChatMessageModel.MessageData>> actionMenu;

    public final androidx.compose.ui.platform.ClipboardManager clipboardManager;

    public final androidx.compose.runtime.MutableState<Boolean> isLoading;

    public final androidx.compose.runtime.MutableState<ChatMessageModel.MessageData> selectedMessage;

    public final androidx.compose.runtime.MutableState<kotlin.Pair<Boolean, String>> toastState;

    public MessageMenuActionHandler(androidx.compose.runtime.MutableState<Boolean> loadingState, androidx.compose.runtime.MutableState<kotlin.Pair<Boolean, ChatMessageModel.MessageData>> menuState,
                               androidx.compose.runtime.MutableState<ChatMessageModel.MessageData> selectedState, androidx.compose.ui.platform.ClipboardManager clipboard, androidx.compose.runtime.MutableState<kotlin.Pair<Boolean, String>> toast) {
        super(1);
        this.isLoading = loadingState;
        this.actionMenu = menuState;
        this.selectedMessage = selectedState;
        this.clipboardManager = clipboard;
        this.toastState = toast;
    }

    @Override
    public final Object invoke(Object object0) {
        MessageAction menuAction = (MessageAction) object0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuAction, "it");
        int ordinal = menuAction.ordinal();
        androidx.compose.runtime.MutableState<kotlin.Pair<Boolean, ChatMessageModel.MessageData>> actionMenu = this.actionMenu;
        // Ordinal 0 sets loading and records the menu's message as selected. Ordinal 1 copies the
        // message text. Ordinal 2 sets toastState to (true, message id). Any other ordinal does
        // nothing.
        if (ordinal != 0) {
            String noId = null;
            if (ordinal != 1) {
                if (ordinal == 2) {
                    Boolean show = Boolean.TRUE;
                    // When the menu holds no message, id is null and the toast state is still set
                    // to (true, null).
                    ChatMessageModel.MessageData selected = (ChatMessageModel.MessageData) actionMenu.getValue().getSecond();
                    String id = selected != null ? selected.getId() : noId;
                    kotlin.Pair pair = new kotlin.Pair<>(show, id);
                    this.toastState.setValue(pair);
                }
            } else {
                ChatMessageModel.MessageData selected = (ChatMessageModel.MessageData) actionMenu.getValue().getSecond();
                // The copy is skipped when there is no message, no body or no text value.
                if (selected != null) {
                    ChatMessageModel.MessageData.Message message = selected.getMessage();
                    if (message != null) {
                        String value = message.getValue();
                        if (value != null) {
                            androidx.compose.ui.text.AnnotatedString text = new androidx.compose.ui.text.AnnotatedString(value, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList());
                            this.clipboardManager.setText(text);
                        }
                    }
                }
            }
        } else {
            androidx.compose.foundation.shape.RoundedCornerShape shape = ConversationScreenKt.getLeftBubbleShape();
            Boolean show = Boolean.TRUE;
            this.isLoading.setValue(show);
            ChatMessageModel.MessageData selected = (ChatMessageModel.MessageData) actionMenu.getValue().getSecond();
            // selected may be null and is stored as is. actionMenu itself is left unchanged.
            this.selectedMessage.setValue(selected);
        }
        return kotlin.Unit.INSTANCE;
    }
}
