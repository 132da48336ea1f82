package app.callbacks;

import android.app.Dialog;
import android.view.View;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dismisses the dialog held as the first value of the pair when clicked.
 */
public final class DismissDialogClickListener implements View.OnClickListener {
    public final Pair dialog;

    public DismissDialogClickListener(Pair dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        Pair dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$this_apply");
        // The first value must be a Dialog; any other type throws ClassCastException here.
        Dialog d = (Dialog) dialog.getFirst();
        d.dismiss();
    }
}
