/*
 * A RecyclerView that accepts only a CardStackLayoutManager and drives it. Every constructor runs
 * initialize, and a touch-down stores in the manager's shared state how high up the top card was
 * grabbed. rewind and swipe start one-card moves through that manager. setAdapter supplies a
 * default manager when none is set and keeps a single observer registered on the current adapter
 * only.
 */
package com.pelbezo.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import swipeevents.CardStackListener;

import cardstack.CardStackInitializer;
import cardstack.CardStackObserver;
import cardstack.CardStackSmoothScroller;
import cardstack.CardStackState;

public class CardStackView extends RecyclerView {

    /**
     * A single observer instance that setAdapter moves from the old adapter to the new one.
     */
    private final CardStackObserver observer = new CardStackObserver(this);


    public CardStackView(Context context) {
        this(context, null);
    }

    public CardStackView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors chain to this one, so initialize runs on every construction path.
     */
    public CardStackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }


    private void initialize() {
        CardStackInitializer mCardStackInitializer ;
            mCardStackInitializer = new CardStackInitializer();
        mCardStackInitializer.attachTo(this);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    /**
     * Only touch-down is inspected; whether to intercept is still left to super.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            CardStackLayoutManager layoutManager = (CardStackLayoutManager) getLayoutManager();
            if (layoutManager != null) {
                float x = e.getX();
                float y = e.getY();
                CardStackState state = layoutManager.state;
                if (state.topPosition < layoutManager.getItemCount()) {
                    View topView = layoutManager.findViewByPosition(state.topPosition);
                    if (topView != null) {
                        float top = layoutManager.getHeight() / 2.0f;
                        // With a card top of 0, dragRatio is 1 at the card's top edge, 0 at mid
                        // height and -1 at the bottom, and layoutCards multiplies the tilt by it.
                        // Example: height 2000 and touch y 500 give -(500 - 1000) / 1000 = 0.5.
                        state.dragRatio = -(y - top - topView.getTop()) / top;
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(e);
    }
    /**
     * Targets the card before the top one. Example: topPosition 3 gives target 2, so the check
     * fails and rewindTo(2) runs. Nothing happens without a CardStackLayoutManager.
     */
    public void rewind() {
        if (getLayoutManager() instanceof CardStackLayoutManager) {
            CardStackLayoutManager layoutManager = (CardStackLayoutManager) getLayoutManager();
            CardStackState state = layoutManager.state;
            int topPosition = state.topPosition;
            int targetPosition;

            targetPosition = topPosition - 1;
            if (topPosition < targetPosition) {
                int i = 1;

                    state.dragRatio = 0.0f;
                    state.targetPosition = targetPosition;
                    RecyclerView.SmoothScroller smoothScroller = new CardStackSmoothScroller(i, layoutManager);

                    smoothScroller.setTargetPosition(state.topPosition);
                    layoutManager.startSmoothScroll(smoothScroller);


            } else
                layoutManager.rewindTo(targetPosition);
        }
    }
    /**
     * Targets the next card, so the forward branch runs: topPosition 3 sets target 4 and starts
     * the scroller, and layoutCards advances the top once the card leaves the view.
     */
    public void swipe() {
        if (getLayoutManager() instanceof CardStackLayoutManager) {
            CardStackLayoutManager layoutManager = (CardStackLayoutManager) getLayoutManager();
            CardStackState state = layoutManager.state;
            int topPosition = state.topPosition;

            int targetPosition;
            targetPosition = topPosition + 1;
            if (topPosition < targetPosition) {
                int i = 1;
                state.dragRatio = 0.0f;
                state.targetPosition = targetPosition;
                RecyclerView.SmoothScroller smoothScroller = new CardStackSmoothScroller(i, layoutManager);

                smoothScroller.setTargetPosition(state.topPosition);
                layoutManager.startSmoothScroll(smoothScroller);
            } else {
                layoutManager.rewindTo(targetPosition);
            }
        }
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        // A null layout also fails the instanceof check and throws.
        if (layout instanceof CardStackLayoutManager) {
            super.setLayoutManager(layout);
        } else {
            throw new IllegalArgumentException("CardStackView must be set CardStackLayoutManager.");
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (getLayoutManager() == null) {
            final Context context = getContext();
            setLayoutManager(new CardStackLayoutManager(context, CardStackListener.EMPTY));
        }

        // The old adapter stops feeding the observer before the new one is registered. adapter
        // must not be null, because registerAdapterDataObserver is called on it.
        if (getAdapter() != null) {
            getAdapter().unregisterAdapterDataObserver(observer);
            getAdapter().onDetachedFromRecyclerView(this);
        }
        adapter.registerAdapterDataObserver(observer);
        super.setAdapter(adapter);
    }

}
