package app.chat.ui;

import com.zerobranch.layout.SwipeLayout;

/**
 * Both SwipeLayout.e_2 callbacks do nothing.
 */
public final class EmptySwipeListener implements SwipeLayout.e_2 {
    @Override
    public final void a() {
    }

    @Override
    public final void b() {
    }
}
