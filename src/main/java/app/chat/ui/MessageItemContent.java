package app.chat.ui;

import com.pelbezo.core.model.ChatMessageModel;

import java.util.List;

import androidx.compose.runtime.Composer;

/**
 * One list item: wraps a message in a swipe container whose confirm step is
 * SwipeConfirmValueChange and whose content is MessageSwipeContent.
 */
public final class MessageItemContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {

    public final ChatMessageModel.MessageData message;

    public final List<ChatMessageModel.MessageData> messages;

    public final int colorIndex;

    public final String time;

    public final String userName;

    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> onReply;

    public final kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> onLikeChanged;

    public final kotlin.jvm.functions.Function1<ChatMessageModel.MessageData, kotlin.Unit> onMessageLongPress;

    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> onOpenUrl;

    public final boolean isLast;

    public final String label;

    public final String date;

    public final kotlin.jvm.functions.Function1<ChatMessageModel.MessageData, kotlin.Unit> onMessageClick;

    public final boolean isOwn;

    public final int flags;

    public final int position;

    /**
     * All display values and callbacks are passed straight through to MessageSwipeContent.
     * messages, position and onMessageClick go only to the swipe confirm handler.
     */
    public MessageItemContent(ChatMessageModel.MessageData data, List<ChatMessageModel.MessageData> messages, int position,
                           kotlin.jvm.functions.Function1<? super ChatMessageModel.MessageData, kotlin.Unit> onMessageClick, String userName, kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onLikeChanged,
                           kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onReply, kotlin.jvm.functions.Function1<? super ChatMessageModel.MessageData, kotlin.Unit> onMessageLongPress, kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onOpenUrl,
                           String time, String date, String label, boolean isOwn, boolean isLast, int colorIndex, int flags) {
        super(3);
        this.message = data;
        this.messages = messages;
        this.position = position;
        this.onMessageClick = (kotlin.jvm.functions.Function1<ChatMessageModel.MessageData, kotlin.Unit>) onMessageClick;
        this.userName = userName;
        this.onLikeChanged = (kotlin.jvm.functions.Function1<Boolean, kotlin.Unit>) onLikeChanged;
        this.onReply = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) onReply;
        this.onMessageLongPress = (kotlin.jvm.functions.Function1<ChatMessageModel.MessageData, kotlin.Unit>) onMessageLongPress;
        this.onOpenUrl = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) onOpenUrl;
        this.time = time;
        this.date = date;
        this.label = label;
        this.isOwn = isOwn;
        this.isLast = isLast;
        this.colorIndex = colorIndex;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object0, Object object1, Object object2) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) object0;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object1;
        int changed = ((Number) object2).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // When changed & 0x51 equals 16 and composer.t() is true, nothing is re-emitted and
        // composer.x() runs.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Built anew on every pass. It is also one of the keys of the cached init below.
            SwipeConfirmValueChange confirmValueChange = new SwipeConfirmValueChange(this.messages, this.position, this.onMessageClick);
            androidx.compose.material3.SwipeToDismissBoxState dismissState = app.chat.ui.JavaCompose.rememberSwipeState(confirmValueChange, composer, 0);
            // A null message leaves deletedAt null, so swiping stays enabled.
            ChatMessageModel.MessageData data = this.message;
            String deletedAt;
            if (data != null) {
                deletedAt = data.getDeleted_at();
            } else {
                deletedAt = null;
            }
            // Swiping is only enabled for messages that were not deleted
            boolean notDeleted = deletedAt == null || deletedAt.length() == 0;
            // notDeleted is the enabled flag. flags is passed to MessageSwipeContent unchanged.
            app.chat.ui.JavaCompose.swipeToDismissBox(dismissState, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -1536266924, true, new SwipeDismissContent(dismissState)), notDeleted, false,
                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -1917841712, true, new MessageSwipeContent(message, userName, onLikeChanged, onReply, onMessageLongPress, onOpenUrl, time, date, label, isOwn, isLast, colorIndex, flags)), composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
