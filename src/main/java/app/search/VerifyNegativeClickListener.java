/*
 * Closes the search screen's verification dialog on a negative click. The first element of the
 * held pair is cast to Dialog and dismissed, and nothing else changes.
 */
package app.search;

import android.app.Dialog;
import android.view.View;

import com.pelbezo.presentation.dashboard.view.fragment.search.SearchFragment;

import kotlin.Pair;

/**
 * "Not now" on the search screen's verification sheet: closes the sheet.
 */
public final class VerifyNegativeClickListener implements View.OnClickListener {
    public final SearchFragment fragment;
    /**
     * The first element must be a Dialog, or the cast in onClick throws ClassCastException.
     */
    public final Pair dialogPair;

    public VerifyNegativeClickListener(SearchFragment fragment, Pair dialogPair) {
        this.fragment = fragment;
        this.dialogPair = dialogPair;
    }

    @Override
    public final void onClick(View view) {
        ((Dialog) dialogPair.getFirst()).dismiss();
    }
}
