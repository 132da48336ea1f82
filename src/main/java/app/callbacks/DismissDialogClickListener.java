package app.callbacks;

import android.app.Dialog;
import android.view.View;

import app.core.Pair2;
import app.util3.Intrinsics;

/**
 * Dismisses the dialog held as the first value of the pair when clicked.
 */
public final class DismissDialogClickListener implements View.OnClickListener {
    public final Pair2 dialog;

    public DismissDialogClickListener(Pair2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        Pair2 dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$this_apply");
        // The first value must be a Dialog; any other type throws ClassCastException here.
        Dialog d = (Dialog) dialog.first;
        d.dismiss();
    }
}
