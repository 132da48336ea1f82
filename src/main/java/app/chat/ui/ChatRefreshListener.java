/*
 * On a swipe-to-refresh gesture, turns the refresh indicator on through the fragment's binding and
 * asks the view model to reload with loadMatches(0, 10, null) and loadBanners(10, 0). The two
 * calls take their two numbers in opposite order.
 */
package app.chat.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatFragment;
import com.pelbezo.presentation.dashboard.vm.DashboardVM;

public final class ChatRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ChatFragment fragment;

    public ChatRefreshListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        ChatFragment fragment = this.fragment;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        int i = 7;
        // The indicator is only switched on here; nothing in this listener switches it off.
        app.databinding.ScreenFieldNames.getSwipeRefresh(fragment.getBinding()).setRefreshing(true);
        fragment.getViewModel().loadMatches(0, 10, null);
        fragment.getViewModel().loadBanners(10, 0);

    }
}
