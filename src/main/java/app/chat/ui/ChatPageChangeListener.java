package app.chat.ui;

import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatFragment;
import com.pelbezo.presentation.dashboard.vm.DashboardVM;

import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback;

public final class ChatPageChangeListener implements OnPageChangeCallback {
    public final ChatFragment fragment;

    public ChatPageChangeListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int page) {
        ChatFragment fragment = this.fragment;
        // The page argument is ignored. Loading depends only on the fragment's counters and stops
        // once currentPage reaches totalPages.
        if (fragment.totalPages > fragment.currentPage) {
            DashboardVM.loadMatches(fragment.getDashboardVM(), 0, fragment.currentPage, null, 5);
        }
    }
}
