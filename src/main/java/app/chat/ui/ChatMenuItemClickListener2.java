/*
 * Handles clicks in the chat popup menu. Unmatch and unblock launch coroutines on the chat view
 * model with the receiver id, while clear-chat and block open the activity's confirmation dialogs.
 */
package app.chat.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.pelbezo.R;
import com.pelbezo.presentation.base.BaseVM;
import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatActivity;
import com.pelbezo.presentation.dashboard.vm.ChatRoomVm;

import coroutines.BlockUserCoroutine;
import app.dashboard.coroutines.UnmatchChatRoomCoroutine;

public final class ChatMenuItemClickListener2 implements PopupMenu.OnMenuItemClickListener {
    public final ChatActivity activity;

    public ChatMenuItemClickListener2(ChatActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.menu_unmatch) {
            ChatRoomVm vm = activity.getViewModel();
            String userId = activity.getReceiverId();
            BaseVM.launch(vm, (scope, cont) -> new UnmatchChatRoomCoroutine(vm, userId).run(cont));
        } else if (itemId == R.id.menu_clear_chat) {
            activity.showClearHistoryDialog();
        } else if (itemId == R.id.menu_unblock) {
            // Unblock is skipped when there is no receiver id, but the item still counts as
            // handled.
            String userId = activity.getReceiverId();
            if (userId != null) {
                ChatRoomVm vm = activity.getViewModel();
                // The same BlockUserCoroutine is used for unblock, with the action string
                // "unblock" passed to it.
                BaseVM.launch(vm, new BlockUserCoroutine(vm, userId, "unblock"));
            }
        } else {
            if (itemId != R.id.menu_block) {
                return false;
            }
            activity.showBlockUserDialog();
        }
        return true;
    }
}
