package app.chat.ui;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;
import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatFragment;
import com.pelbezo.presentation.dashboard.vm.DashboardVM;

/**
 * Scroll listener on the chat list that may request the next page.
 */
public final class ChatScrollListener2 extends RecyclerView.OnScrollListener {
    public final ChatFragment fragment;

    public ChatScrollListener2(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Acts only when a horizontal scroll moved the list and it cannot scroll further right.
        // Scrolls with dx 0 are ignored.
        if (!recyclerView.canScrollHorizontally(1) && dx != 0) {
            ChatFragment chatFragment = this.fragment;
            chatFragment.isLoading = false;
            // isLoading is cleared either way. A load is requested only once currentPage is
            // greater than totalPages.
            if (chatFragment.currentPage > chatFragment.totalPages) {
                DashboardVM.loadBanners$default(chatFragment.getViewModel(), null, chatFragment.totalPages, 5);
            }
        }
    }
}
