package app.chat.ui;

import com.pelbezo.core.model.ChatMessageModel;

/**
 * Draws MessageStatus for the stored message and ownership flag.
 */
public final class MessageTextComposable extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final ChatMessageModel.MessageData message;
    public final boolean isOwnMessage;
    public final int changedFlags;
    public MessageTextComposable(ChatMessageModel.MessageData message, boolean isOwnMessage, int changedFlags) {
        super(2);
        this.message = message;
        this.isOwnMessage = isOwnMessage;
        this.changedFlags = changedFlags;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // The stored flags with bit 0 set are handed on through androidx.activity.l0_2.i, not the
        // incoming changed value.
        MessageMenuKt.MessageBubble(this.message, this.isOwnMessage, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }

}
