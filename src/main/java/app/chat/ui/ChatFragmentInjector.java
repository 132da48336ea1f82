/*
 * Declares one method, inject, which receives the ChatFragment to act on.
 */
package app.chat.ui;

import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatFragment;

public interface ChatFragmentInjector {

    void inject(ChatFragment fragment);
}
