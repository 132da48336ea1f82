/*
 * Handles clicks in the blocked-users list. A click on the unblock button launches an unblock
 * request for that row's user through the profile view model and records the clicked row position
 * on the activity. Clicks on any other view do nothing beyond returning Unit.
 */
package app.profile;

import android.view.View;

import com.pelbezo.R;
import com.pelbezo.core.model.BlockUnblockDataItem;
import com.pelbezo.core.model.BlockedTo;
import com.pelbezo.presentation.base.BaseVM;
import com.pelbezo.presentation.profile.view.BlockedUserAct;
import com.pelbezo.presentation.profile.vm.ProfileVM;

import app.profile.coroutines.BlockUnblockUserCoroutineKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BlockedUserClickListener extends Lambda implements Function3 {

    public final BlockedUserAct activity;

    public BlockedUserClickListener(
        final BlockedUserAct activity
    ) {
        super(3);
        this.activity = activity;
    }

    @SuppressWarnings(value = "unchecked")
    @Override
    public final Object invoke(Object v, Object unblockItem, Object position) {

        final View v_ = (View) v;
        final BlockUnblockDataItem unblockItem_ = (BlockUnblockDataItem) unblockItem;
        // The position arrives boxed; any Number is accepted and truncated to an int.
        final int position_ = ((Number) position).intValue();

        // Both the view and the item must be non-null; if either is null, this throws before any
        // work is done.
        Intrinsics.checkNotNullParameter(v_, "v");
        Intrinsics.checkNotNullParameter(unblockItem_, "t");

        // Only the unblock button's id triggers the request; clicks on other views in the row fall
        // through.
        if (v_.getId() == R.id.card_btn_unblock) {
            final ProfileVM profileVM = this.activity.getViewModel();
            final BlockedTo blockedTo = unblockItem_.getBlockedTo();

            // A missing BlockedTo and a null id both become the empty string, so the request is
            // always built with a non-null id.
            String userId = null;
            if (blockedTo != null) {
                userId = blockedTo.getId();
            }

            if (userId == null) {
                userId = "";
            }

            final String blockedUserId = userId;
            // The block passed to BaseVM.launch calls blockUnblockUser with the fixed action
            // "unblock" and the final copy of the id captured here.
            BaseVM.launch(profileVM, (scope, continuation) -> BlockUnblockUserCoroutineKt.blockUnblockUser(profileVM, blockedUserId, "unblock", continuation));
            // The position is stored on the activity after the launch call has been made.
            this.activity.position = position_;
        }

        return Unit.INSTANCE;
    }
}
