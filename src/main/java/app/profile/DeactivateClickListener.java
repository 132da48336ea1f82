/*
 * Confirms account deactivation from the dialog built for a SettingAct. On click it takes the
 * activity's ProfileVM, launches a coroutine through BaseVM.launch that calls changeAccountStatus
 * with the status "inactive", and then dismisses the dialog.
 */
package app.profile;

import android.view.View;

import com.pelbezo.presentation.base.BaseVM;
import com.pelbezo.presentation.profile.view.SettingAct;
import com.pelbezo.presentation.profile.vm.ProfileVM;
import app.profile.coroutines.ChangeAccountStatusCoroutineKt;

public final class DeactivateClickListener implements View.OnClickListener {
    public final SettingAct activity;
    public final com.afollestad.materialdialogs.MaterialDialog dialog;

    public DeactivateClickListener(SettingAct settingAct, com.afollestad.materialdialogs.MaterialDialog dialog) {
        this.activity = settingAct;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingAct activity = this.activity;
        com.afollestad.materialdialogs.MaterialDialog dialog = this.dialog;
        ProfileVM value = activity.profileViewModel.getValue();
        // The status string is the only difference from ActivateClickListener, which sends
        // "active" through the same call.
        BaseVM.launch(value, (scope, continuation) -> ChangeAccountStatusCoroutineKt.changeAccountStatus(value, "inactive", continuation));
        dialog.dismiss();
    }
}
