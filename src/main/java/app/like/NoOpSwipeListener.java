package app.like;

import com.zerobranch.layout.SwipeLayout;

/**
 * Ignores both swipe callbacks, so swipes trigger no action.
 */
public final class NoOpSwipeListener implements SwipeLayout.e_2 {
    @Override
    public final void a() {
    }

    @Override
    public final void b() {
    }
}
