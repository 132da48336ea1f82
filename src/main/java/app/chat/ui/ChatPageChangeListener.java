/*
 * Pagination hook for the chat list. It asks the fragment's view model for more rooms only while
 * the fragment's room total exceeds its loaded count.
 */
package app.chat.ui;

import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatFragment;
import com.pelbezo.presentation.dashboard.vm.DashboardVM;

import pagination.PageLoader;

public final class ChatPageChangeListener implements PageLoader {
    public final ChatFragment fragment;

    public ChatPageChangeListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void loadMore() {
        ChatFragment fragment = this.fragment;
        // The comparison is strict: with total 20 and loaded 20, nothing is requested, so loading
        // stops once the counts meet.
        if (fragment.chatRoomsTotal > fragment.chatRoomsLoaded) {
            // The current loaded count is passed as the second argument.
            fragment.getViewModel().loadMatches(0, fragment.chatRoomsLoaded, null);
        }
    }
}
