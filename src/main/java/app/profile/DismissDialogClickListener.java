package app.profile;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final kotlin.Pair holder;

    /**
     * The holder's a field must hold a Dialog, or a click throws ClassCastException.
     */
    public DismissDialogClickListener(kotlin.Pair holder) {
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The pair's first value is the dialog to close.
        ((Dialog) holder.getFirst()).dismiss();
    }
}
