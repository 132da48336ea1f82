/*
 * Single-method callback that is handed a ChatActivity instance.
 */
package app.chat.ui;

import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatActivity;

public interface ChatActivityCallback {
    void onActivityReady(ChatActivity chatActivity);
}
