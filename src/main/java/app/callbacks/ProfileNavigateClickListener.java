/*
 * On click, clears the preference flag stored under key "18" and dismisses the dialog held as the
 * first value of the pair. It then opens the profile view screen with from_base_act set to true,
 * and finishes the owning activity along with the activities below it in its task that share its
 * affinity.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import com.pelbezo.presentation.base.BaseAct;
import com.pelbezo.presentation.profile.view.myprofileview.MyProfileViewAct;

public final class ProfileNavigateClickListener implements View.OnClickListener {
    public final BaseAct owner;
    public final Pair dialog;

    public ProfileNavigateClickListener(BaseAct activity, Pair dialog) {
        this.owner = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        BaseAct baseAct = this.owner;
        Intrinsics.checkNotNullParameter(baseAct, "this$0");
        Pair dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$this_apply");
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the cleared flag is visible before the activities are finished.
        SharedPreferences.Editor editor = baseAct.getPrefs().editor;
        editor.putBoolean("18", false);
        editor.apply();

        Dialog t = (Dialog) dialog.getFirst();
        t.dismiss();

        baseAct.startActivityOfTxt(MyProfileViewAct.class,
                BundleKt.bundleOf(new Pair[]{new Pair("from_base_act", true)}),
                null, true);
        baseAct.finishAffinity();
    }
}
