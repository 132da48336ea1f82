/*
 * Advances a ViewPager2 by one page when run, counting from the position captured at construction
 * rather than from the pager's current item.
 */
package app.profile;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollNextRunnable implements Runnable {
    public final ViewPager2 view;
    public final int position;

    public ScrollNextRunnable(
        final ViewPager2 view,
        final int position
    ) {
        this.view = view;
        this.position = position;
    }

    @Override
    public final void run() {
        final ViewPager2 _this = this.view;
        Intrinsics.checkNotNullParameter(_this, "$view");
        // With position 2 this moves to page 3, smooth-scrolling as setCurrentItem does by
        // default.
        _this.setCurrentItem(position + 1);
    }
}
