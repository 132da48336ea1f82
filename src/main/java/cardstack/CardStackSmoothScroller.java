/*
 * Smooth scroller whose scroll is really the top card's offset. onStart sets the stack status for
 * its type. Each seek or target step gives the layout manager an Action that drives the offset to
 * its goal. onStop reports a cancelled manual drag to the manager's listener. The type, one of
 * four constants, fixes both the status and the goal.
 */
package cardstack;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbezo.swipe.CardStackLayoutManager;

import swipeevents.SwipeDirection;

/**
 * Moves the top card of the vendored card stack: out of the view (a swipe) or back to the centre
 * (a rewind or a cancelled drag). The layout manager turns the scroll into the card's offset.
 */
public final class CardStackSmoothScroller extends RecyclerView.SmoothScroller {

    /**
     * The swipe types send the card off screen. AUTOMATIC_REWIND and MANUAL_CANCEL return it to
     * offset zero and share the REWIND_ANIMATING status through the default branch.
     */
    public static final int AUTOMATIC_SWIPE = 1;
    public static final int AUTOMATIC_REWIND = 2;
    public static final int MANUAL_SWIPE = 3;
    public static final int MANUAL_CANCEL = 4;

    public final int type;
    public final CardStackLayoutManager manager;

    public CardStackSmoothScroller(int type, CardStackLayoutManager manager) {
        this.type = type;
        this.manager = manager;
    }

    @Override
    protected void onStart() {
        CardStackState state = manager.state;
        switch (type) {
            case AUTOMATIC_SWIPE:
                state.status = CardStackState.AUTOMATIC_SWIPE_ANIMATING;
                break;
            case MANUAL_SWIPE:
                state.status = CardStackState.MANUAL_SWIPE_ANIMATING;
                break;
            default:
                state.status = CardStackState.REWIND_ANIMATING;
                break;
        }
    }

    @Override
    protected void onSeekTargetStep(int dx, int dy, RecyclerView.State state, Action action) {
        // Both step callbacks recompute the same jump from the current offset, so it does not
        // matter whether the target view has been found yet.
        update(action);
    }

    @Override
    protected void onTargetFound(View targetView, RecyclerView.State state, Action action) {
        update(action);
    }

    @Override
    protected void onStop() {
        // Only a cancel notifies here; swipes and rewinds report nothing on stop.
        if (type == MANUAL_CANCEL) {
            manager.listener.onCardCanceled();
        }
    }

    /**
     * The layout manager subtracts each scrolled distance from the card's offset, so a card is
     * moved to (x, y) by scrolling (dx - x, dy - y).
     */
    private void update(Action action) {
        CardStackState state = manager.state;
        CardStackSettings settings = manager.settings;
        // Taking the larger of the stored and live sizes still gives a real distance when the
        // stored size is zero.
        int width = Math.max(state.viewWidth, manager.getWidth());
        int height = Math.max(state.viewHeight, manager.getHeight());
        switch (type) {
            case AUTOMATIC_SWIPE: {
                SwipeAnimation animation = settings.swipeAnimation;
                // Example: a Right swipe on a 1080-wide view targets x 2160. From dx 300 the
                // scroll is 300 - 2160 = -1860, which lands the card two widths out, fully off
                // screen.
                int x = targetX(animation.direction, width);
                int y = targetY(animation.direction, height);
                action.update(state.dx - x, state.dy - y, animation.duration, animation.interpolator);
                break;
            }
            case MANUAL_SWIPE: {
                // A manual swipe follows the drag's own direction but reuses the automatic
                // animation's duration and interpolator.
                SwipeDirection direction = state.getDirection();
                int x = targetX(direction, width);
                int y = targetY(direction, height);
                action.update(state.dx - x, state.dy - y, settings.swipeAnimation.duration, settings.swipeAnimation.interpolator);
                break;
            }
            default:
                // Scrolling by the whole offset brings the card back to (0, 0).
                action.update(state.dx, state.dy, settings.rewindDuration, settings.rewindInterpolator);
                break;
        }
    }

    /**
     * Any direction other than Left or Right gives x 0, so vertical swipes move only on y, and
     * targetY does the same for horizontal ones.
     */
    private static int targetX(SwipeDirection direction, int width) {
        switch (direction) {
            case Left:
                return -width * 2;
            case Right:
                return width * 2;
            default:
                return 0;
        }
    }

    private static int targetY(SwipeDirection direction, int height) {
        switch (direction) {
            case Top:
                return -height * 2;
            case Bottom:
                return height * 2;
            default:
                return 0;
        }
    }
}
