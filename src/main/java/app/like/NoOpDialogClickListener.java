/*
 * A dialog-button listener that does nothing, so pressing the button only triggers the dialog's
 * own dismissal.
 */
package app.like;

import android.content.DialogInterface;

import com.pelbezo.presentation.dashboard.view.fragment.like.LikeFragment;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
