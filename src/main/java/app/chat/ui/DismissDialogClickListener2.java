/*
 * Click listener that dismisses the Dialog stored as the first element of a Pair. The variant is
 * stored, but every value takes the same dismiss path.
 */
package app.chat.ui;

import android.app.Dialog;
import android.view.View;

import kotlin.Pair;

public final class DismissDialogClickListener2 implements View.OnClickListener {
    public final int variant;
    /**
     * The first element must be a Dialog; the second element is never read.
     */
    public final Pair dialogPair;

    public DismissDialogClickListener2(Pair pair2, int i) {
        this.variant = i;
        this.dialogPair = pair2;
    }

    @Override
    public final void onClick(View v) {
        Pair dialogPair = this.dialogPair;
        switch (this.variant) {
            case 0:
                ((Dialog) dialogPair.getFirst()).dismiss();
                return;
            default:
                ((Dialog) dialogPair.getFirst()).dismiss();
                return;
        }
    }
}
