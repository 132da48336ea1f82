/*
 * Click listener that closes a dialog stored as the first element of a Pair, so tapping a view
 * dismisses that dialog.
 */
package app.chat.ui;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatFragment;

public final class DialogDismissListener implements View.OnClickListener {
    public final Pair dialogRef;

    public DialogDismissListener(Pair pair) {
        this.dialogRef = pair;
    }

    @Override
    public final void onClick(View view) {
        Pair this_apply = this.dialogRef;
        // Throws if the pair is null, before any dismissal is tried.
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        ((Dialog) this_apply.getFirst()).dismiss();
    }
}
