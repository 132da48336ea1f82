/*
 * When the dialog it is attached to is dismissed, it clears the search fragment's pendingSearch
 * flag.
 */
package app.search;

import android.content.DialogInterface;

import com.pelbezo.presentation.dashboard.view.fragment.search.SearchFragment;

public final class SearchDismissListener implements DialogInterface.OnDismissListener {

    public final SearchFragment fragment;

    public SearchDismissListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        SearchFragment searchFragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchFragment, "this$0");
        // This also fires when the dialog is cancelled, since cancelling a dialog dismisses it.
        searchFragment.pendingSearch = false;
    }
}
