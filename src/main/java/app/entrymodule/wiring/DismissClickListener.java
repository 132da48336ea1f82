package app.entrymodule.wiring;

import android.view.View;

import app.util3.Intrinsics;
import dialog.DialogBuilder;

/**
 * Holds the dialog it was attached to. A click only dismisses that dialog.
 */
public final class DismissClickListener implements View.OnClickListener {

    public final DialogBuilder dialog;

    public DismissClickListener(DialogBuilder dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        DialogBuilder shownDialog = this.dialog;
        Intrinsics.checkNotNullParameter(shownDialog, "$this_show");
        shownDialog.dismiss();
    }
}
