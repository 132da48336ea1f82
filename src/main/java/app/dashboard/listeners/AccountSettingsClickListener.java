/*
 * Click handler that opens the settings screen from the account status dialog. It starts the
 * activity through the hosting activity, so the result for request code 1020 goes to that activity
 * and not to the dialog.
 */
package app.dashboard.listeners;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.pelbezo.presentation.dashboard.view.fragment.home.AccountStatusDialog;
import com.pelbezo.presentation.profile.view.SettingAct;

public final class AccountSettingsClickListener implements View.OnClickListener {
    public final AccountStatusDialog accountDialog;

    public AccountSettingsClickListener(AccountStatusDialog accountStatusDialog) {
        this.accountDialog = accountStatusDialog;
    }

    @Override
    public final void onClick(View view) {
        Fragment dialog = this.accountDialog;
        // requireActivity throws when the dialog is not attached, so this only works while the
        // dialog is shown.
        dialog.requireActivity().startActivityForResult(new Intent(dialog.requireActivity(), SettingAct.class), 1020);
    }
}
