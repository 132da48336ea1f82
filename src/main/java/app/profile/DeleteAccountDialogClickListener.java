/*
 * Handles the confirm click in the settings dialog by dismissing the dialog and then opening
 * DeleteAccountAct.
 */
package app.profile;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.pelbezo.presentation.base.BaseAct;
import com.pelbezo.presentation.profile.view.DeleteAccountAct;
import com.pelbezo.presentation.profile.view.SettingAct;

public final class DeleteAccountDialogClickListener implements View.OnClickListener {
    /**
     * The Pair's first element must be a Dialog; otherwise the cast in onClick throws
     * ClassCastException.
     */
    public final kotlin.Pair dialog;
    public final SettingAct activity;


    public DeleteAccountDialogClickListener(
            final SettingAct activity,
            final kotlin.Pair dialog) {
        super();
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final kotlin.Pair this_apply = this.dialog;
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        final SettingAct this_ = this.activity;
        Intrinsics.checkNotNullParameter(this_, "this$0");

        ((Dialog) this_apply.getFirst()).dismiss();
        // Runs after the dismiss and starts DeleteAccountAct through the activity's helper, with
        // two null arguments and true.
        this_.startActivityOfTxt(DeleteAccountAct.class, null, null, true);
    }
}
