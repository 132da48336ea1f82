/*
 * Watches a text field in ChatFragment and, whenever its text becomes empty, reloads the chat room
 * list from the start; the before and after callbacks do nothing.
 */
package app.chat.ui;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.internal.Intrinsics;
import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatFragment;
import com.pelbezo.presentation.dashboard.vm.DashboardVM;

public final class ChatTextWatcher implements TextWatcher {
    public final ChatFragment fragment;

    public ChatTextWatcher(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // String.valueOf turns a null sequence into "null", so only a real empty text matches. The
        // count is reset to 10 and stored on the fragment before it is passed, giving
        // loadMatches(0, 10, null).
        if (Intrinsics.areEqual(String.valueOf(charSequence), "")) {
            ChatFragment chatFragment = this.fragment;
            chatFragment.chatRoomsLoaded = 10;
            chatFragment.getViewModel().loadMatches(0, chatFragment.chatRoomsLoaded, null);
        }
    }
}
