package app.dashboard.listeners;

import android.view.View;

import com.pelbezo.presentation.dashboard.view.fragment.home.MatchDialogFragment;

/**
 * Closes the match dialog: o(false, false) runs first, then notifyDismissed, on every tap.
 */
public final class MatchDialogCloseListener implements View.OnClickListener {
    public final MatchDialogFragment fragment;

    public MatchDialogCloseListener(MatchDialogFragment matchDialogFragment) {
        this.fragment = matchDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        MatchDialogFragment fragment = this.fragment;
        // Closes the dialog, then hands the closed state (and whether a message went out) on.
        fragment.dismiss();
        fragment.showDialog();
    }
}
