/*
 * Runnable that refreshes the chat list by telling the adapter of the fragment's endless-scroll
 * controller that all of its data changed.
 */
package app.chat.ui;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatFragment;
import pagination.EndlessScrollController;

public final class NotifyAdapterRunnable implements Runnable {
    public final ChatFragment fragment;

    public NotifyAdapterRunnable(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public final void run() {
        ChatFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        EndlessScrollController endlessScrollController = this$0.chatsEndlessScroll;
        // If either the controller or its adapter is null, nothing happens, so running this before
        // the list is set up has no effect.
        RecyclerView.Adapter adapter = endlessScrollController != null ? endlessScrollController.getAdapter() : null;
        if (adapter != null) {
            // The whole list is marked changed, not a single range, so every visible row is
            // rebound.
            adapter.notifyDataSetChanged();
        }
    }
}
