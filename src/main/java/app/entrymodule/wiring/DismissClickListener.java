/*
 * Click handler that dismisses the dialog given at construction; the Kotlin null check throws
 * NullPointerException if that dialog is null, so dismiss only runs on a real dialog.
 */
package app.entrymodule.wiring;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.afollestad.materialdialogs.MaterialDialog;

public final class DismissClickListener implements View.OnClickListener {

    public final MaterialDialog dialog;

    public DismissClickListener(MaterialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        MaterialDialog shownDialog = this.dialog;
        Intrinsics.checkNotNullParameter(shownDialog, "$this_show");
        shownDialog.dismiss();
    }
}
