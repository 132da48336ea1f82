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
        fragment.o(false, false);
        fragment.notifyDismissed();
    }
}
