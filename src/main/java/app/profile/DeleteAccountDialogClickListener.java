package app.profile;

import android.app.Dialog;
import android.view.View;

import app.util3.Intrinsics;

import com.pelbezo.presentation.base.BaseAct;
import com.pelbezo.presentation.profile.view.DeleteAccountAct;
import com.pelbezo.presentation.profile.view.SettingAct;

/**
 * Opens DeleteAccountAct from a settings dialog button.
 */
public final class DeleteAccountDialogClickListener implements View.OnClickListener {
    public final cu.j_2 dialog;
    public final SettingAct activity;


    public DeleteAccountDialogClickListener(
            final SettingAct activity,
            final cu.j_2 dialog) {
        super();
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final int s_biometric_button = SettingAct.defaultCode;
        final cu.j_2 this_apply = this.dialog;
        Intrinsics.f(this_apply, "$this_apply");
        final SettingAct this_ = this.activity;
        Intrinsics.f(this_, "this$0");

        ((Dialog) this_apply.a).dismiss();
        // The dialog is dismissed first, so it does not stay over the new screen; the trailing
        // arguments pass straight to BaseAct.openActivity.
        BaseAct.openActivity(this_, DeleteAccountAct.class, null, null, false, 14);
    }
}
