/*
 * Confirm-value callback for a swipe-to-dismiss row. A start-to-end swipe passes the message at
 * the stored index to onItemSwiped, and the dismiss is always rejected.
 */
package app.chat.ui;

import androidx.compose.material3.SwipeToDismissBoxValue;

import com.pelbezo.core.model.ChatMessageModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SwipeToStartLambda extends Lambda implements Function1 {
    public final List<ChatMessageModel.MessageData> items;
    /**
     * Index into items fixed at construction. The list is read when the swipe happens, not before.
     */
    public final int index;
    public final Function1<ChatMessageModel.MessageData, Unit> onItemSwiped;

    public SwipeToStartLambda(List<ChatMessageModel.MessageData> items, int index,
            Function1<? super ChatMessageModel.MessageData, Unit> onItemSwiped) {
        super(1);
        this.items = items;
        this.index = index;
        this.onItemSwiped = (Function1<ChatMessageModel.MessageData, Unit>) onItemSwiped;
    }

    @Override
    public final Object invoke(Object o) {
        SwipeToDismissBoxValue value = (SwipeToDismissBoxValue) o;
        // Only a start-to-end swipe acts. Other values just return false.
        if (value == SwipeToDismissBoxValue.StartToEnd) {
            ChatMessageModel.MessageData data = items.get(index);
            // Null entries in the list are skipped without calling the callback.
            if (data != null) {
                onItemSwiped.invoke(data);
            }
        }
        // Never confirm the dismiss, the row snaps back
        return Boolean.FALSE;
    }
}
