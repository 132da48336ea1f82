/*
 * Dialog button handler that launches a SendGameChallengeJob on the home feed's dashboard view
 * model for the stored user's id.
 */
package app.dashboard.listeners;

import android.content.DialogInterface;

import com.pelbezo.core.model.ProfileModel;
import com.pelbezo.presentation.base.BaseVMKt;
import com.pelbezo.presentation.dashboard.view.fragment.home.HomeFeedFrag;
import com.pelbezo.presentation.dashboard.vm.DashboardVM;

import app.dashboard.coroutines.SendGameChallengeJob;

public final class ConfirmDeleteClickListener implements DialogInterface.OnClickListener {
    public final ProfileModel.UserDataItem user;
    public final HomeFeedFrag fragment;

    public ConfirmDeleteClickListener(ProfileModel.UserDataItem userDataItem, HomeFeedFrag homeFeedFrag) {
        this.user = userDataItem;
        this.fragment = homeFeedFrag;
    }

    /**
     * Every button of the dialog leads here, because the button index is ignored.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        String id = this.user.getId();
        // A user without an id is skipped, so the click then does nothing.
        if (id != null) {
            DashboardVM vm = this.fragment.getViewModel();
            // BaseVMKt.launch runs the job against the view model, and the job is built with that
            // same view model and the id.
            BaseVMKt.launch(vm, new SendGameChallengeJob(vm, id));
        }
    }
}
