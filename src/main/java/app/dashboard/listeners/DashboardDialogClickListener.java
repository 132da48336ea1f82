/*
 * Click handler for a home feed dialog that asks the view model to reload filters and then
 * dismisses the dialog held as the first element of a Kotlin Pair.
 */
package app.dashboard.listeners;

import android.app.Dialog;
import android.view.View;

import com.pelbezo.presentation.dashboard.view.fragment.home.HomeFeedFrag;
import com.pelbezo.presentation.dashboard.vm.DashboardVM;

import kotlin.Pair;

public final class DashboardDialogClickListener implements View.OnClickListener {
    public final HomeFeedFrag fragment;
    /**
     * The first element must be a Dialog, or the cast in onClick throws.
     */
    public final Pair dialog;

    public DashboardDialogClickListener(HomeFeedFrag homeFeedFrag, Pair pair) {
        this.fragment = homeFeedFrag;
        this.dialog = pair;
    }

    @Override
    public final void onClick(View view) {
        // Passes the fixed arguments 0 and 15 to loadFilters before the dismissal.
        this.fragment.getViewModel().loadFilters(0, 15);
        ((Dialog) this.dialog.getFirst()).dismiss();
    }
}
