/*
 * Snap helper for the card stack. Once scrolling goes idle, RecyclerView asks it for a snap view
 * and then a distance. Instead of returning a distance, it starts its own smooth scroll: a manual
 * swipe that takes the top card away, or a cancel that brings it back to the centre. It acts only
 * when the layout manager is a CardStackLayoutManager and the top card is displaced.
 */
package cardstack;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.pelbezo.swipe.CardStackLayoutManager;

/**
 * Decides what happens to a dragged card when the finger lets go: past the swipe threshold, in
 * one of the allowed directions, it leaves the stack; otherwise it returns to the centre.
 */
public final class CardStackInitializer extends SnapHelper {

    /**
     * attachToRecyclerView registers this helper as the view's fling and scroll listener.
     */
    public void attachTo(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }

    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        if (layoutManager instanceof CardStackLayoutManager) {
            CardStackLayoutManager manager = (CardStackLayoutManager) layoutManager;
            if (manager.findViewByPosition(manager.state.topPosition) != null) {
                CardStackState state = manager.state;
                CardStackSettings settings = manager.settings;
                // A card at rest has no offset and needs no snap.
                if (state.dx != 0 || state.dy != 0) {
                    // Both tests must pass to swipe. With the default threshold of 0.3 and a
                    // 1080-wide view, a drag of dx 200 gives progress 200/540 ≈ 0.37, so the card
                    // leaves if Right is allowed.
                    if (settings.swipeThreshold <= state.getProgress()
                            && settings.swipeDirections.contains(state.getDirection())) {
                        // The next card is recorded as the target, while the scroller still
                        // animates the current top card.
                        state.targetPosition = state.topPosition + 1;
                        CardStackSmoothScroller scroller = new CardStackSmoothScroller(CardStackSmoothScroller.MANUAL_SWIPE, manager);
                        scroller.setTargetPosition(state.topPosition);
                        manager.startSmoothScroll(scroller);
                    } else {
                        CardStackSmoothScroller scroller = new CardStackSmoothScroller(CardStackSmoothScroller.MANUAL_CANCEL, manager);
                        scroller.setTargetPosition(state.topPosition);
                        manager.startSmoothScroll(scroller);
                    }
                }
            }
        }
        // Always zero, because the smooth scroll started above moves the card, and SnapHelper only
        // scrolls for a non-zero distance.
        return new int[2];
    }

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof CardStackLayoutManager) {
            CardStackLayoutManager manager = (CardStackLayoutManager) layoutManager;
            View topView = manager.findViewByPosition(manager.state.topPosition);
            // Null while the card is at rest, so SnapHelper stops and never asks for a distance.
            if (topView != null && (manager.state.dx != 0 || manager.state.dy != 0)) {
                return topView;
            }
        }
        return null;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        // NO_POSITION leaves flings to RecyclerView, so the decision waits until scrolling goes
        // idle.
        return RecyclerView.NO_POSITION;
    }
}
