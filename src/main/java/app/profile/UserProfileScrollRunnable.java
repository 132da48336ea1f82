/*
 * Moves the user profile screen's pager, with a smooth scroll, to one page past the position
 * captured when the runnable was created.
 */
package app.profile;

import app.databinding.ProfileScreenBinding2;

import kotlin.jvm.internal.Intrinsics;

import com.pelbezo.presentation.base.BaseAct;
import com.pelbezo.presentation.profile.view.UserProfileAct;

public final class UserProfileScrollRunnable implements Runnable {
    public final UserProfileAct activity;
    public final int position;

    public UserProfileScrollRunnable(
        final UserProfileAct activity,
        final int position
    ) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void run() {
        final BaseAct _this = this.activity;
        Intrinsics.checkNotNullParameter(_this, "this$0");
        // The activity's binding must be a ProfileScreenBinding2, or this cast throws
        // ClassCastException.
        final ProfileScreenBinding2 binding = (ProfileScreenBinding2) _this.getBinding();
        // With position 1 this scrolls to page 2, no matter which page is showing when the
        // runnable runs.
        binding.pager.setCurrentItem(position + 1, true);
    }
}
