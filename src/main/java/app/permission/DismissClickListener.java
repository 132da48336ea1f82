/*
 * Handles a dialog button click by dismissing the dialog, whichever button was pressed.
 */
package app.permission;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
