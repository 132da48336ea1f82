/*
 * Runnable that tells the fragment's swipe adapter that one position has changed.
 */
package app.dashboard.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbezo.presentation.dashboard.view.fragment.home.HomeFeedFrag;

public final class NotifyItemChangedRunnable implements Runnable {
    public final HomeFeedFrag fragment;
    public final int position;

    public NotifyItemChangedRunnable(HomeFeedFrag frag, int pos) {
        this.fragment = frag;
        this.position = pos;
    }

    @Override
    public void run() {
        HomeFeedFrag frag = this.fragment;
        RecyclerView.Adapter adapter = frag.getSwipeAdapter();
        Boolean changed = true;
        // The non-null payload lets onBindViewHolder with payloads do a partial rebind instead of
        // a full one; the position must still be valid when run executes.
        adapter.notifyItemChanged(this.position, changed);
    }
}
