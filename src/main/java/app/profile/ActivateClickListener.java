package app.profile;

import android.view.View;

import com.pelbezo.presentation.base.BaseVM;
import com.pelbezo.presentation.profile.view.SettingAct;
import com.pelbezo.presentation.profile.vm.ProfileVM;
import app.profile.coroutines.ChangeAccountStatusCoroutine;

/**
 * Confirms activation by starting a status change to "active" and closing the prompt.
 * DeactivateClickListener mirrors this with "inactive".
 */
public final class ActivateClickListener implements View.OnClickListener {
    public final SettingAct activity;
    public final b8.c_2 dialog;

    public ActivateClickListener(SettingAct settingAct, b8.c_2 dialog) {
        this.activity = settingAct;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingAct activity = this.activity;
        b8.c_2 dialog = this.dialog;
        ProfileVM value = (ProfileVM) activity.profileViewModel.getValue();
        BaseVM.launch(value, new ChangeAccountStatusCoroutine(value, "active", null));
        dialog.dismiss();
    }
}
