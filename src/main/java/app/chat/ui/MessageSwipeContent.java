/*
 * Composable content for one chat message row. It works out whether the message's sender is the
 * current user and forwards the stored callbacks, texts and flags to ChatComposables.MessageItem.
 * It also repacks the stored position and flags bits into the change mask that MessageItem
 * receives. A null message emits nothing.
 */
package app.chat.ui;

import androidx.compose.runtime.Composer;

import com.pelbezo.core.model.ChatMessageModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MessageSwipeContent extends Lambda implements Function3 {
    public final ChatMessageModel.MessageData messageData;
    public final String currentUserId;
    /**
     * The four callbacks below are passed to MessageItem unchanged.
     */
    public final Function1<Boolean, Unit> onToggle;
    public final Function1<String, Unit> onTextChange;
    public final Function1<ChatMessageModel.MessageData, Unit> onMessageSelected;
    public final Function1<String, Unit> onLinkClick;
    public final String caption;
    public final String subtitle;
    public final String timestamp;
    public final boolean isMine;
    public final boolean isRead;
    /**
     * Neither this nor flags is used as a value here. Only their bits are repacked into
     * MessageItem's mask argument.
     */
    public final int position;
    public final int flags;

    public MessageSwipeContent(ChatMessageModel.MessageData messageData, String currentUserId,
            Function1<? super Boolean, Unit> onToggle, Function1<? super String, Unit> onTextChange,
            Function1<? super ChatMessageModel.MessageData, Unit> onMessageSelected,
            Function1<? super String, Unit> onLinkClick, String caption, String subtitle, String timestamp,
            boolean isMine, boolean isRead, int position, int flags) {
        super(3);
        this.messageData = messageData;
        this.currentUserId = currentUserId;
        this.onToggle = (Function1<Boolean, Unit>) onToggle;
        this.onTextChange = (Function1<String, Unit>) onTextChange;
        this.onMessageSelected = (Function1<ChatMessageModel.MessageData, Unit>) onMessageSelected;
        this.onLinkClick = (Function1<String, Unit>) onLinkClick;
        this.caption = caption;
        this.subtitle = subtitle;
        this.timestamp = timestamp;
        this.isMine = isMine;
        this.isRead = isRead;
        this.position = position;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int changed = ((Number) o2).intValue();
        // When the masked change bits equal 16 and the composer allows skipping, the whole group
        // is skipped and the previous output is kept.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ChatMessageModel.MessageData messageData = this.messageData;
            if (messageData != null) {
                ChatMessageModel.MessageData.Sender sender = messageData.getSender();
                // Compares with null-safe equality, so a missing sender counts as the current user
                // only when currentUserId is also null.
                boolean sentByCurrentUser = Intrinsics.areEqual(sender != null ? sender.getId() : null, currentUserId);
                int position = this.position;
                int flags = this.flags;
                int shifted = position << 12;
                // With position 0 and flags 0, every masked term is 0 except the constant 0x8000,
                // so the mask passed is 32768.
                ChatComposables.MessageItem(onToggle, onTextChange, onMessageSelected, onLinkClick, messageData,
                        caption, subtitle, timestamp, sentByCurrentUser, isMine, isRead, composer,
                        flags & 0x380 | (position >> 21 & 0xe | 0x8000 | flags & 0x70) | flags & 0x1c00
                        | position << 3 & 0x70000 | 0x380000 & shifted | shifted & 0x1c00000, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
