/*
 * Auto-advances the premium banner pager. Each page selection cancels any pending scroll and
 * schedules the next one three seconds later, and a user drag cancels the pending scroll.
 */
package app.profile;

import android.os.Handler;

import androidx.viewpager2.widget.ViewPager2;

import com.pelbezo.presentation.profile.view.UserProfileAct;

public final class UserProfilePageChangeCallback extends ViewPager2.OnPageChangeCallback {

    public final Handler handler;
    public final UserProfileAct activity;

    public UserProfilePageChangeCallback(
        final Handler handler,
        final UserProfileAct activity
    ) {
        super();
        this.handler = handler;
        this.activity = activity;
    }

    @SuppressWarnings(value = "unchecked")
    @Override
    public final void onPageSelected(final int position) {
        final Handler handler = this.handler;
        // Runnables posted with postDelayed carry message code 0, so this drops the scroll
        // scheduled by the previous selection.
        handler.removeMessages(0);
        final UserProfileAct activity = this.activity;

        // With three premium buttons the last index is 2: pages 0 and 1 schedule a move to the
        // next page, and page 2 schedules ScrollToStartRunnable instead.
        final java.lang.Runnable task = position != kotlin.collections.CollectionsKt.getLastIndex(activity.premiumButtons)
            ? new UserProfileScrollRunnable(activity, position)
            : new app.pager.ScrollToStartRunnable(activity.getBinding().pager, 3);

        handler.postDelayed(task, 3000 /*3 seconds*/);
    }

    @Override
    public final void onPageScrollStateChanged(final int state) {
        // 1 is the dragging scroll state
        if (state == 1) {
            // Cancels the pending auto-scroll; the next page selection schedules a new one.
            this.handler.removeMessages(0);
        }
    }
}
