package app.profile.verify;

import android.app.Dialog;
import android.view.View;

import com.pelbezo.presentation.profile.view.verify.VerifactionAct;

/**
 * Only dismisses the dialog in the given holder; the holder must contain a Dialog, or the cast
 * throws.
 */
public final class DismissDialogClickListener implements View.OnClickListener {
    public final cu.j_2 dialog;

    @Override
    public final void onClick(View view) {
        int i = VerifactionAct.STATE_NONE;
        cu.j_2 dialogHolder = this.dialog;
        qu.o_2.f(dialogHolder, "$this_apply");
        ((Dialog) dialogHolder.a).dismiss();
    }

    public DismissDialogClickListener(cu.j_2 dialog) {
        this.dialog = dialog;
    }
}
