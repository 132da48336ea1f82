/*
 * Implements both swipe callbacks with empty bodies, so opening or closing does nothing.
 */
package app.chat.ui;

import com.zerobranch.layout.SwipeLayout;

public final class EmptySwipeListener implements SwipeLayout.SwipeActionsListener {
    @Override
    public final void onOpen(int direction, boolean isContinuous) {
    }

    @Override
    public final void onClose() {
    }
}
