package app.callbacks;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import app.bundles.BundleHelper;
import app.core.Pair2;
import app.util3.Intrinsics;
import com.pelbezo.presentation.base.BaseAct;
import com.pelbezo.presentation.profile.view.myprofileview.MyProfileViewAct;

/**
 * Clears preference "18", closes the dialog and opens the own-profile screen in place of the
 * current task.
 */
public final class ProfileNavigateClickListener implements View.OnClickListener {
    public final BaseAct owner;
    public final Pair2 dialog;

    public ProfileNavigateClickListener(BaseAct activity, Pair2 dialog) {
        this.owner = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        BaseAct baseAct = this.owner;
        Intrinsics.checkNotNullParameter(baseAct, "this$0");
        Pair2 dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$this_apply");
        SharedPreferences.Editor editor = baseAct.getPrefs().editor;
        editor.putBoolean("18", false);
        editor.apply();

        Dialog t = (Dialog) dialog.first;
        t.dismiss();

        BaseAct.openActivity(baseAct, MyProfileViewAct.class,
                BundleHelper.bundleOf(new Pair2[]{new Pair2("from_base_act", true)}),
                null, false, 12);
        // Finishes this activity and those below it with the same affinity, so back does not
        // return here.
        baseAct.finishAffinity();
    }
}
