package swipeevents;

import com.pelbezo.swipe.CardStackLayoutManager;

/**
 * Tells the layout manager's listener that a card left the stack, posted after the layout pass
 * that removed it.
 */
public final class SwipeNotifier implements Runnable {

    public final CardStackLayoutManager layoutManager;
    public final SwipeDirection direction;

    public SwipeNotifier(CardStackLayoutManager layoutManager, SwipeDirection direction) {
        this.layoutManager = layoutManager;
        this.direction = direction;
    }

    @Override
    public void run() {
        layoutManager.listener.onCardSwiped(direction);
    }
}
