/*
 * Adapter observer that corrects CardStackLayoutManager's state after data changes. It shifts
 * topPosition, and on removals targetPosition, so they keep pointing at the same card. A full
 * change or a move resets the stack to the first card. Each callback does nothing unless the
 * view's layout manager is a CardStackLayoutManager.
 */
package cardstack;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbezo.swipe.CardStackLayoutManager;
import com.pelbezo.swipe.CardStackView;

/**
 * Keeps the stack's top position on the same card when the adapter's data changes: removing cards
 * before the top moves the top back by as many, a full change starts again from the first card.
 */
public final class CardStackObserver extends RecyclerView.AdapterDataObserver {

    public final CardStackView recyclerView;

    public CardStackObserver(CardStackView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Null when there is no layout manager or it is of another type.
     */
    private CardStackLayoutManager manager() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        return layoutManager instanceof CardStackLayoutManager ? (CardStackLayoutManager) layoutManager : null;
    }

    @Override
    public void onChanged() {
        CardStackLayoutManager manager = manager();
        if (manager != null) {
            manager.state.topPosition = 0;
        }
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        CardStackLayoutManager manager = manager();
        if (manager == null) {
            return;
        }
        CardStackState state = manager.state;
        // Removals at or after the top leave it unchanged. Example: with top 5, removing 3 items
        // from position 4 subtracts min(3, 1) = 1, because only position 4 lies before the top,
        // giving top 4.
        if (positionStart < state.topPosition) {
            int removedBeforeTop = Math.min(itemCount, state.topPosition - positionStart);
            state.topPosition -= removedBeforeTop;
            // -1 means no target. Otherwise the target moves back by the same count but never
            // below the new top.
            if (state.targetPosition != -1) {
                state.targetPosition = Math.max(state.topPosition, state.targetPosition - removedBeforeTop);
            }
        }
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        CardStackLayoutManager manager = manager();
        // The comparison is strict, so an insertion exactly at the top does not shift it and the
        // inserted card becomes the top.
        if (manager != null && positionStart < manager.state.topPosition) {
            manager.state.topPosition += itemCount;
        }
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        // A move is treated as a full change, so the stack goes back to position 0.
        onChanged();
    }
}
