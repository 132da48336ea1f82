package app.chat.ui;

import androidx.compose.material3.SwipeToDismissBoxValue;

import com.pelbezo.core.model.ChatMessageModel;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Confirm step of a message row's swipe: a swipe from start to end picks the row's message (the
 * reply gesture) and the row springs back; no swipe dismisses the row.
 */
public final class SwipeConfirmValueChange extends Lambda implements Function1 {
    public final List<ChatMessageModel.MessageData> messages;
    public final int position;
    public final Function1<ChatMessageModel.MessageData, kotlin.Unit> onMessageClick;

    public SwipeConfirmValueChange(List<ChatMessageModel.MessageData> messages, int position,
            Function1<ChatMessageModel.MessageData, kotlin.Unit> onMessageClick) {
        super(1);
        this.messages = messages;
        this.position = position;
        this.onMessageClick = onMessageClick;
    }

    @Override
    public final Object invoke(Object value) {
        if (value == SwipeToDismissBoxValue.StartToEnd) {
            ChatMessageModel.MessageData message = CollectionsKt.getOrNull(this.messages, this.position);
            if (message != null) {
                this.onMessageClick.invoke(message);
            }
        }
        return Boolean.FALSE;
    }
}
