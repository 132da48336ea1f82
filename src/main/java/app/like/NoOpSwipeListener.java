/*
 * Swipe callbacks that do nothing, so opening or closing a row triggers no action of its own.
 */
package app.like;

import com.zerobranch.layout.SwipeLayout;

public final class NoOpSwipeListener implements SwipeLayout.SwipeActionsListener {
    @Override
    public final void onOpen(int direction, boolean isContinuous) {
    }

    @Override
    public final void onClose() {
    }
}
