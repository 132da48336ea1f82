/*
 * Reacts to horizontal scrolling of a list in ChatFragment. Once the list can no longer scroll
 * toward positive x, it clears the fragment's refreshNewMatches flag. If more items exist than are
 * loaded, it also asks the view model for the next page. It reads and writes the fragment's fields
 * directly, so it shares that state with the fragment.
 */
package app.chat.ui;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;
import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatFragment;
import com.pelbezo.presentation.dashboard.vm.DashboardVM;

public final class ChatScrollListener2 extends RecyclerView.OnScrollListener {
    public final ChatFragment fragment;

    public ChatScrollListener2(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // dx != 0 ignores callbacks with no horizontal movement, such as the one RecyclerView
        // sends after a layout. Example: newMatchesTotal 25 and newMatchesLoaded 20 request
        // loadBanners(10, 20); at 20 of 20 nothing is requested.
        if (!recyclerView.canScrollHorizontally(1) && dx != 0) {
            ChatFragment chatFragment = this.fragment;
            chatFragment.refreshNewMatches = false;
            if (chatFragment.newMatchesTotal > chatFragment.newMatchesLoaded) {
                chatFragment.getViewModel().loadBanners(10, chatFragment.newMatchesLoaded);
            }
        }
    }
}
