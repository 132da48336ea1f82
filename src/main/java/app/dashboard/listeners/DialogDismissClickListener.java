/*
 * Click handler whose only action is to dismiss the dialog held as the first element of a Kotlin
 * Pair.
 */
package app.dashboard.listeners;

import android.app.Dialog;
import android.view.View;

import kotlin.Pair;

public final class DialogDismissClickListener implements View.OnClickListener {
    /**
     * The first element must be a Dialog.
     */
    public final Pair dialog;

    public DialogDismissClickListener(Pair pair) {
        this.dialog = pair;
    }

    @Override
    public final void onClick(View view) {
        ((Dialog) this.dialog.getFirst()).dismiss();
    }
}
