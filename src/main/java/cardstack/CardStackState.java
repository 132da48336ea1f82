package cardstack;

import swipeevents.SwipeDirection;

/**
 * Position, drag offset and status of the vendored card stack (com.pelbezo.swipe). The status is a
 * 1-based code (enums.EnumOrdinals gives its ordinal).
 */
public final class CardStackState {

    public static final int IDLE = 1;
    public static final int DRAGGING = 2;
    public static final int REWIND_ANIMATING = 3;
    public static final int AUTOMATIC_SWIPE_ANIMATING = 4;
    public static final int AUTOMATIC_SWIPE_ANIMATED = 5;
    public static final int MANUAL_SWIPE_ANIMATING = 6;
    public static final int MANUAL_SWIPE_ANIMATED = 7;

    public int status = IDLE;
    public int viewWidth = 0;
    public int viewHeight = 0;
    public int dx = 0;
    public int dy = 0;
    public int topPosition = 0;
    public int targetPosition = -1;
    public float dragRatio = 0.0f;

    /**
     * The axis with the larger offset decides: a negative dx is Left, a positive one Right; a
     * negative dy is Top, a positive one Bottom.
     */
    public SwipeDirection getDirection() {
        if (Math.abs(dy) < Math.abs(dx)) {
            return dx < 0 ? SwipeDirection.Left : SwipeDirection.Right;
        }
        if (dy == 0) {
            return dx < 0 ? SwipeDirection.Left : SwipeDirection.Right;
        }
        return dy < 0 ? SwipeDirection.Top : SwipeDirection.Bottom;
    }

    /**
     * How far the top card is dragged: 0 at rest, 1 once it has moved half the view on either
     * axis.
     */
    public float getProgress() {
        if (viewWidth <= 0 || viewHeight <= 0) {
            return 0.0f;
        }
        float x = Math.abs(dx) / (viewWidth / 2.0f);
        float y = Math.abs(dy) / (viewHeight / 2.0f);
        return Math.min(Math.max(x, y), 1.0f);
    }

    /**
     * A target is another position within 0..itemCount (itemCount itself means every card is
     * gone).
     */
    public boolean isValidTarget(int position, int itemCount) {
        return position != topPosition && position >= 0 && position <= itemCount;
    }
}
