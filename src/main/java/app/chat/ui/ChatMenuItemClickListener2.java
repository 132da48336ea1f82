package app.chat.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.pelbezo.R;
import com.pelbezo.presentation.base.BaseVM;
import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatActivity;
import com.pelbezo.presentation.dashboard.vm.ChatRoomVm;

import app.dashboard.coroutines.BlockActionCoroutine;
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
        // The user id is passed as is here. Unblock, by contrast, only runs when the other user's
        // id is known.
        if (itemId == R.id.menu_unmatch) {
            ChatRoomVm vm = activity.getViewModel();
            String userId = activity.getOtherUserId();
            BaseVM.launch(vm, new UnmatchChatRoomCoroutine(vm, userId, null));
        } else if (itemId == R.id.menu_clear_chat) {
            activity.clearChat();
        } else if (itemId == R.id.menu_unblock) {
            String userId = activity.getOtherUserId();
            if (userId != null) {
                ChatRoomVm vm = activity.getViewModel();
                BaseVM.launch(vm, new BlockActionCoroutine(vm, userId, "unblock", null));
            }
        } else {
            // Unrecognised items return false so the menu can pass them on. Every handled item
            // returns true.
            if (itemId != R.id.menu_block) {
                return false;
            }
            activity.blockUser();
        }
        return true;
    }
}
