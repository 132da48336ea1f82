/*
 * Single-method callback that receives a match dialog fragment instance.
 */
package app.dashboard.listeners;

import com.pelbezo.presentation.dashboard.view.fragment.home.MatchDialogFragment;

public interface MatchDialogCallback {
    void onMatchDialogResult(MatchDialogFragment matchDialogFragment);
}
