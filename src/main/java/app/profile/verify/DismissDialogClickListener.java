/*
 * Dismisses the Dialog held as the first element of the given kotlin Pair when the attached view
 * is clicked, and does nothing else.
 */
package app.profile.verify;

import android.app.Dialog;
import android.view.View;

import com.pelbezo.presentation.profile.view.verify.VerifactionAct;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final kotlin.Pair dialog;

    @Override
    public final void onClick(View view) {
        kotlin.Pair dialogHolder = this.dialog;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogHolder, "$this_apply");
        ((Dialog) dialogHolder.getFirst()).dismiss();
    }

    public DismissDialogClickListener(kotlin.Pair dialog) {
        this.dialog = dialog;
    }
}
