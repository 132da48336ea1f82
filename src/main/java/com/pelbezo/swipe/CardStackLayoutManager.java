/*
 * Lays out adapter items as a stack of cards. The card at state.topPosition follows the drag
 * offsets dx and dy, and up to visibleCount minus one cards beneath it are shrunk and shifted
 * toward the edge named by settings.stackFrom, easing into place as the drag progresses. User
 * drags and smooth scrollers both arrive as scroll calls that add to dx and dy and then lay the
 * cards out again. Once the top card has left the view bounds it is recycled, topPosition advances
 * and a swipe notice is posted, and onScrollStateChanged then either starts the next step toward
 * targetPosition or settles. CardStackView reads and writes the same state object.
 */
package com.pelbezo.swipe;

import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pelbezo.R;

import enums.EnumOrdinals;

import swipeevents.CardStackListener;
import swipeevents.SwipeDirection;
import swipeevents.SwipeNotifier;

import cardstack.CardStackSettings;
import cardstack.CardStackSmoothScroller;
import cardstack.CardStackState;

public class CardStackLayoutManager extends RecyclerView.LayoutManager implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    public final Context context;
    public final CardStackSettings settings;
    public final CardStackState state;
    public final CardStackListener listener;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.settings = new CardStackSettings();
        this.state = new CardStackState();
        this.context = context;
        this.listener = listener;
    }

    /**
     * Overlays are found by id, and any the card layout lacks are skipped.
     */
    public static void resetOverlays(View child) {
        View leftOverlay = child.findViewById(R.id.left_overlay);
        if (leftOverlay != null) leftOverlay.setAlpha(0f);
        View rightOverlay = child.findViewById(R.id.right_overlay);
        if (rightOverlay != null) rightOverlay.setAlpha(0f);
        View topOverlay = child.findViewById(R.id.top_overlay);
        if (topOverlay != null) topOverlay.setAlpha(0f);
        View bottomOverlay = child.findViewById(R.id.bottom_overlay);
        if (bottomOverlay != null) bottomOverlay.setAlpha(0f);
    }

    /**
     * Null when the top position has no laid-out view, for example once every card has been swiped
     * away.
     */
    public View getTopView() {
        return findViewByPosition(state.topPosition);
    }

    /**
     * Always steps topPosition back by one, whatever position is. The remaining steps come from
     * onScrollStateChanged, which calls this again while topPosition is still above the target.
     * Example: with topPosition 5, rewindTo(3) sets it to 4; at idle, 4 > 3 calls rewindTo(3)
     * again, giving 3; the next idle clears the target.
     */
    public void rewindTo(int position) {
        if (getTopView() != null) {
            View topView = getTopView();
            int topPosition = state.topPosition;

            // Called before topPosition changes, while the current top card is still in place.
            listener.onCardRewound();
        }

        state.dragRatio = 0;
        state.targetPosition = position;
        state.topPosition--;

        CardStackSmoothScroller smoothScroller = new CardStackSmoothScroller(2, this);
        smoothScroller.setTargetPosition(state.topPosition);
        startSmoothScroll(smoothScroller);
    }


    /**
     * True only when settings.directions allows some kind of swipe, automatic or manual, and
     * horizontal scrolling is enabled; canScrollVertically applies the same rule to the y axis.
     */
    @Override
    public boolean canScrollHorizontally() {
        int directions = this.settings.directions;
        return (CardStackSettings.canSwipeAutomatically(directions) || CardStackSettings.canSwipeManually(directions)) && this.settings.canScrollHorizontal;
    }

    @Override
    public boolean canScrollVertically() {
        int directions = this.settings.directions;
        return (CardStackSettings.canSwipeAutomatically(directions) || CardStackSettings.canSwipeManually(directions)) && this.settings.canScrollVertical;
    }

    /**
     * Rebuilds the whole stack on every call. Each scroll step calls it, so it runs many times
     * during one swipe.
     */
    public void layoutCards(final RecyclerView.Recycler recycler) {
        try {
            state.viewWidth = getWidth();
            state.viewHeight = getHeight();

            // The top card is removed once it has been moved beyond the view bounds
            boolean shouldRemoveTop, removableStatus;
            switch (state.status) {
                case 0:
                    throw null;
                case 4:
                case 6:
                    removableStatus = true;
                    break;
                default:
                    removableStatus = false;
                    break;
            }

            // Removal needs a removable status (4 or 6), a pending forward target, and an offset
            // larger than the view on either axis. Example: with viewWidth 1080, dx -1100 removes
            // the card and dx -1000 keeps it.
            if (removableStatus) {
                if (state.topPosition < state.targetPosition) {
                    if (state.viewWidth < Math.abs(state.dx) || state.viewHeight < Math.abs(state.dy)) {
                        shouldRemoveTop = true;
                    } else {
                        shouldRemoveTop = false;
                    }
                } else {
                    shouldRemoveTop = false;
                }
            } else {
                shouldRemoveTop = false;
            }

            if (shouldRemoveTop) {
                removeAndRecycleView(getTopView(), recycler);

                // Update card stack state
                SwipeDirection swipeDirection = state.getDirection();
                // The direction is read before dx and dy are zeroed below. The new status is 5
                // when EnumOrdinals.ordinal(status) is 3, 7 when it is 5, and 1 otherwise.
                int c = (EnumOrdinals.ordinal(state.status) != 3) ?                        (EnumOrdinals.ordinal(state.status) != 5) ?
                        1 : 7 : 5;
                state.status = c;
                state.topPosition++;
                state.dx = 0;
                state.dy = 0;
                // -1 means no target; onScrollStateChanged checks for it to settle.
                if (state.topPosition == state.targetPosition) {
                    state.targetPosition = -1;
                }

                // Handler() uses the current thread's looper, so the swipe notice runs after this
                // layout pass rather than inside it.
                new Handler().post(new SwipeNotifier(this, swipeDirection));
            }

            // Every child is scrapped here and fetched again below, so each pass starts with no
            // attached views.
            detachAndScrapAttachedViews(recycler);

            // Child bounds in layout order: left is paddingLeft, top is paddingTop, right is width
            // minus paddingRight, and bottom is height minus paddingBottom.
            int leftOverlayMargin = getPaddingTop();
            int bottomOverlayMargin = getPaddingLeft();
            int rightOverlayMargin = getWidth() - getPaddingRight();
            int topOverlayMargin = getHeight() - getPaddingBottom();

            int firstIndex = state.topPosition;
            // Example: topPosition 8, visibleCount 3 and 10 items lay out positions 8 and 9 only.
            int maxIndex = Math.min(state.topPosition + settings.visibleCount, getItemCount());

            for (int i = firstIndex; i < maxIndex; i++) {
                View child = recycler.getViewForPosition(i);
                // Adding at index 0 puts each later card beneath the earlier ones in drawing
                // order, so the top card is drawn last.
                addView(child, 0);

                measureChildWithMargins(child, 0, 0);
                layoutDecoratedWithMargins(child, bottomOverlayMargin, leftOverlayMargin, rightOverlayMargin, topOverlayMargin);

                // The reset comes first because a recycled view keeps the transforms of whatever
                // card it showed before.
                child.setTranslationX(0.0f);
                child.setTranslationY(0.0f);
                child.setScaleX(1.0f);
                child.setScaleY(1.0f);
                child.setRotation(0.0f);
                resetOverlays(child);

                if (i == state.topPosition) {
                    // The top card follows the drag offset
                    child.setTranslationX(state.dx);
                    child.setTranslationY(state.dy);
                    child.setScaleX(1.0f);
                    child.setScaleY(1.0f);
                    // The tilt grows with the horizontal offset and changes sign with dragRatio,
                    // which CardStackView sets from the touch height. Example: dx 540, width 1080,
                    // maxDegree 20 and dragRatio 1 give 10 degrees; grabbing the card at mid
                    // height gives dragRatio 0 and no tilt.
                    child.setRotation(state.dx * settings.maxDegree / getWidth() * state.dragRatio);
                    applyOverlayAlpha(child);
                } else {
                    // Apply settings based on the position of each child
                    int index = i - state.topPosition;
                    // The depth index starts at 1 for the card directly under the top one.
                    applyTranslation(index, child);
                    applyScale(index, child);
                    child.setRotation(0.0f);
                    resetOverlays(child);
                }
            }

            // Notify listener while dragging
            switch (state.status) {
                case 0:
                    throw null;
                // While status is 2, onCardDragging is called on every layout pass.
                case 2:
                    CardStackListener cardStackListener = listener;
                    SwipeDirection cardSwipeDirection = state.getDirection();
                    float swipeProgress = state.getProgress();
                    cardStackListener.onCardDragging(cardSwipeDirection);
            }
        } catch (Exception e) {
            // Any exception ends the pass early; only its message is logged to Crashlytics, and
            // nothing is rethrown.
            FirebaseCrashlytics.getInstance().log(e.getMessage());
        }
    }


    /**
     * Clears all four overlays, then gives only the one matching the swipe direction the
     * interpolated progress: ordinal 0 is left, 1 right, 2 top and 3 bottom. Example: progress 0.5
     * with a linear interpolator gives alpha 0.5.
     */
    public void applyOverlayAlpha(View view) {
        View overlayLeft = view.findViewById(R.id.left_overlay);
        if (overlayLeft != null) overlayLeft.setAlpha(0.0f);
        View overlayRight = view.findViewById(R.id.right_overlay);
        if (overlayRight != null) overlayRight.setAlpha(0.0f);
        View overlayTop = view.findViewById(R.id.top_overlay);
        if (overlayTop != null) overlayTop.setAlpha(0.0f);
        View overlayBottom = view.findViewById(R.id.bottom_overlay);
        if (overlayBottom != null) overlayBottom.setAlpha(0.0f);

        SwipeDirection swipeDirection = state.getDirection();
        float interpolatedProgress = settings.interpolator.getInterpolation(state.getProgress());
        switch (swipeDirection.ordinal()) {
            case 0:
                if (overlayLeft != null) overlayLeft.setAlpha(interpolatedProgress);
                break;
            case 1:
                if (overlayRight != null) overlayRight.setAlpha(interpolatedProgress);
                break;
            case 2:
                if (overlayTop != null) overlayTop.setAlpha(interpolatedProgress);
                break;
            case 3:
                if (overlayBottom != null)
                    overlayBottom.setAlpha(interpolatedProgress);
                break;
        }
    }

    /**
     * A card at depth n eases from 1 - n*step toward the size of the card above it, 1 -
     * (n-1)*step, as progress goes from 0 to 1. Example: scaleRatio 0.95 gives a step of 0.05, so
     * depth 2 at progress 0.4 gets 0.90 + 0.4 * 0.05 = 0.92.
     */
    public void applyScale(int childTopPosition, View view) {
        CardStackSettings cardStackSettings = settings;
        float scaleStep = 1.0f - cardStackSettings.scaleRatio;
        float xScaleFrom = 1.0f - scaleStep * childTopPosition;
        float interpolatedScale = xScaleFrom + (state.getProgress() * (1.0f - scaleStep * (childTopPosition - 1) - xScaleFrom));

        // stackFrom ordinal 0 scales both axes, 1 to 6 scale only x, and 7 and 8 only y; any other
        // ordinal keeps the 1.0 set in layoutCards.
        switch (EnumOrdinals.ordinal(cardStackSettings.stackFrom)) {
            case 0:
                view.setScaleX(interpolatedScale);
                view.setScaleY(interpolatedScale);
                break;
            case 1:
                view.setScaleX(interpolatedScale);
                break;
            case 2:
                view.setScaleX(interpolatedScale);
                break;
            case 3:
                view.setScaleX(interpolatedScale);
                break;
            case 4:
                view.setScaleX(interpolatedScale);
                break;
            case 5:
                view.setScaleX(interpolatedScale);
                break;
            case 6:
                view.setScaleX(interpolatedScale);
                break;
            case 7:
                view.setScaleY(interpolatedScale);
                break;
            case 8:
                view.setScaleY(interpolatedScale);
                break;
        }
    }


    /**
     * Works like applyScale: depth n eases from n intervals toward n - 1 as progress rises.
     * Example: translationInterval 8 dp at density 2.75 gives (int) 22.5 = 22 px, and depth 2 at
     * progress 0.5 moves from 44 to 33 px.
     */
    public void applyTranslation(int childLeftPosition, View view) {
        CardStackSettings cardStackSettings = settings;
        int dpToPx = (int) (((float) cardStackSettings.translationInterval * this.context.getResources().getDisplayMetrics().density) + 0.5f);
        float offsetFrom = childLeftPosition * dpToPx;
        float interpolatedTranslation = offsetFrom - (state.getProgress() * (offsetFrom - ((childLeftPosition - 1) * dpToPx)));

        // Negative y is up and negative x is left. Ordinal 1 shifts up, 4 down, 7 left, 8 right, 2
        // up-left, 3 up-right, 5 down-left and 6 down-right; 0 and any other ordinal leave the
        // cards stacked exactly.
        switch (EnumOrdinals.ordinal(cardStackSettings.stackFrom)) {
            case 1:
                view.setTranslationY(-interpolatedTranslation);
                break;
            case 2:
                interpolatedTranslation = -interpolatedTranslation;
                view.setTranslationY(interpolatedTranslation);
                view.setTranslationX(interpolatedTranslation);
                break;
            case 3:
                view.setTranslationY(-interpolatedTranslation);
                view.setTranslationX(interpolatedTranslation);
                break;
            case 4:
                view.setTranslationY(interpolatedTranslation);
                break;
            case 5:
                view.setTranslationY(interpolatedTranslation);
                view.setTranslationX(-interpolatedTranslation);
                break;
            case 6:
                view.setTranslationY(interpolatedTranslation);
                view.setTranslationX(interpolatedTranslation);
                break;
            case 7:
                view.setTranslationX(-interpolatedTranslation);
                break;
            case 8:
                view.setTranslationX(interpolatedTranslation);
                break;
        }
    }

    /**
     * -1 is MATCH_PARENT for both width and height.
     */
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(-1, -1);
    }

    /**
     * The parameter named state hides the field, which is why the field is reached as this.state.
     * didStructureChange holds when the data set's structure changed since the last layout, and
     * only then is the top card reported as appeared.
     */
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        layoutCards(recycler);
        if (state.didStructureChange() && getTopView() != null) {
            View topView = getTopView();
            int topPosition = this.state.topPosition;
            listener.onCardAppeared(topPosition);
        }
    }

    /**
     * At idle, a pending forward target starts another one-card scroller, a backward target calls
     * rewindTo, and a reached or absent target settles status at 1. Example: topPosition 2 with
     * target 4 chains two swipes; after the second, layoutCards clears the target and the next
     * idle settles.
     */
    public void onScrollStateChanged(int state) {
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE:
                int targetPosition;
                targetPosition = this.state.targetPosition;
                if (targetPosition == -1) {
                    this.state.status = 1;
                    this.state.targetPosition = -1;
                } else if (this.state.topPosition == targetPosition) {
                    this.state.status = 1;
                    this.state.targetPosition = -1;
                } else if (this.state.topPosition < targetPosition) {
                    // Reuses the parameter as the scroller type, so the scroller receives 1.
                    state = 1;

                    this.state.dragRatio = 0.0f;
                    this.state.targetPosition = targetPosition;

                    CardStackSmoothScroller smoothScroller = new CardStackSmoothScroller(state, this);
                    smoothScroller.setTargetPosition(this.state.topPosition);
                    startSmoothScroll(smoothScroller);
                } else {
                    rewindTo(targetPosition);
                }
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                // Status 2 marks a manual drag and makes layoutCards report onCardDragging; when
                // manual swipes are not allowed, the status is left unchanged.
                if (CardStackSettings.canSwipeManually(this.settings.directions)) {
                    this.state.status = 2;
                    break;
                }
                break;
        }
    }

    /**
     * Returning dx tells RecyclerView the whole distance was used, and returning 0 stops the
     * scroll, as happens when no cards remain. The offset is subtracted because RecyclerView
     * scrolls opposite to the finger: dragging right gives a negative dx and moves the card right.
     * Status ordinal 2 always moves the card; 0, 1 and 5 need manual swipes allowed, 3 needs
     * automatic swipes, and any other status never moves it.
     */
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (this.state.topPosition == getItemCount()) {
            return 0;
        }
        switch (EnumOrdinals.ordinal(this.state.status)) {
            case 0:
                if (CardStackSettings.canSwipeManually(this.settings.directions)) {
                    this.state.dx -= dx;
                    layoutCards(recycler);
                    return dx;
                }
                break;
            case 1:
                if (CardStackSettings.canSwipeManually(this.settings.directions)) {
                    this.state.dx -= dx;
                    layoutCards(recycler);
                    return dx;
                }
                break;
            case 2:
                this.state.dx -= dx;
                layoutCards(recycler);
                return dx;
            case 3:
                if (CardStackSettings.canSwipeAutomatically(this.settings.directions)) {
                    this.state.dx -= dx;
                    layoutCards(recycler);
                    return dx;
                }
                break;
            case 5:
                if (CardStackSettings.canSwipeManually(this.settings.directions)) {
                    this.state.dx -= dx;
                    layoutCards(recycler);
                    return dx;
                }
                break;
        }
        return 0;
    }

    /**
     * Mirrors scrollHorizontallyBy on the y axis, using dy.
     */
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (this.state.topPosition == getItemCount()) {
            return 0;
        }
        switch (EnumOrdinals.ordinal(this.state.status)) {
            case 0:
                if (CardStackSettings.canSwipeManually(this.settings.directions)) {
                    this.state.dy -= dy;
                    layoutCards(recycler);
                    return dy;
                }
                break;
            case 1:
                if (CardStackSettings.canSwipeManually(this.settings.directions)) {
                    this.state.dy -= dy;
                    layoutCards(recycler);
                    return dy;
                }
                break;
            case 2:
                this.state.dy -= dy;
                layoutCards(recycler);
                return dy;
            case 3:
                if (CardStackSettings.canSwipeAutomatically(this.settings.directions)) {
                    this.state.dy -= dy;
                    layoutCards(recycler);
                    return dy;
                }
                break;
            case 5:
                if (CardStackSettings.canSwipeManually(this.settings.directions)) {
                    this.state.dy -= dy;
                    layoutCards(recycler);
                    return dy;
                }
                break;
        }
        return 0;
    }

    /**
     * A forward target is animated one card at a time, with onScrollStateChanged chaining the
     * rest; any other target goes to rewindTo. Both paths need automatic swipes allowed and a
     * target that isValidTarget accepts.
     */
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state2, int position) {
        if (CardStackSettings.canSwipeAutomatically(this.settings.directions) && this.state.isValidTarget(position, getItemCount())) {
            if (this.state.topPosition < position) {
                this.state.dragRatio = 0.0f;
                int state = 1;

                this.state.targetPosition = position;
                CardStackSmoothScroller smoothScroller = new CardStackSmoothScroller(state, this);
                smoothScroller.setTargetPosition(this.state.topPosition);
                startSmoothScroll(smoothScroller);
            } else {
                rewindTo(position);
            }
        }
    }

    /**
     * Jumps with no animation and no listener calls: only topPosition changes, and the requested
     * layout draws the stack from there.
     */
    public void scrollToPosition(int position) {
        if (CardStackSettings.canSwipeAutomatically(this.settings.directions)) {
            if (this.state.isValidTarget(position, getItemCount())) {
                this.state.topPosition = position;
                requestLayout();
            }
        }
    }

    /**
     * Returns null for every target, so no direction vector is given to smooth scrollers.
     */
    public PointF computeScrollVectorForPosition(int targetPosition) {
        return null;
    }
}
