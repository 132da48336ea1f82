/*
 * Popup menu dismiss listener that clears a chat message's selected flag and redraws that row. The
 * row then no longer shows as selected once the menu closes. The message, activity and row
 * position are captured when the listener is built.
 */
package app.chat.ui;

import android.widget.PopupMenu;

import kotlin.jvm.internal.Intrinsics;
import com.pelbezo.core.model.ChatMessageModel;
import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatActivity;

public final class PopupDismissListener implements PopupMenu.OnDismissListener {
    public final ChatMessageModel.MessageData item;
    public final ChatActivity activity$inlined;
    public final int position$inlined;

    public PopupDismissListener(ChatMessageModel.MessageData messageData, ChatActivity chatActivity, int position) {
        this.item = messageData;
        this.activity$inlined = chatActivity;
        this.position$inlined = position;
    }

    @Override
    public final void onDismiss(PopupMenu popupMenu) {
        ChatMessageModel.MessageData item = this.item;
        Intrinsics.checkNotNullParameter(item, "$item");
        ChatActivity this$0 = this.activity$inlined;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The flag is cleared before the notification, so the rebind reads the unselected state.
        item.setSelected(Boolean.FALSE);
        // Only the row at the captured position is refreshed, not the whole list.
        this$0.getChatAdapter().notifyItemChanged(this.position$inlined);
    }
}
