/*
 * Handles a click on the dashboard's no-profile-photo dialog, and only kind 1 acts. It opens the
 * profile view screen with from_profile_photo set to true in the extras, then dismisses the dialog
 * if the dashboard still holds one. Any other kind does nothing.
 */
package app.listeners;

import android.view.View;

import androidx.core.os.BundleKt;

import com.pelbezo.presentation.base.BaseAct;
import com.pelbezo.presentation.dashboard.view.DashboardAct;
import com.pelbezo.presentation.profile.view.myprofileview.MyProfileViewAct;

import kotlin.Pair;

/**
 * Button of the dashboard's no-profile-photo dialog: kind 1 opens the profile editor at the photo
 * step and closes the dialog.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final DashboardAct activity;
    public final int kind;

    public ActionClickListener(DashboardAct activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 1) {
            activity.startActivityOfTxt(MyProfileViewAct.class, BundleKt.bundleOf(new Pair<>("from_profile_photo", Boolean.TRUE)), null, true);
            // The getter is checked for null first, so a click with no dialog held does not throw.
            if (activity.getNoProfilePhotoDialog() != null) {
                activity.getNoProfilePhotoDialog().dismiss();
            }
        }
    }
}
