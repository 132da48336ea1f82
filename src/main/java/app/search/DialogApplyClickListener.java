/*
 * On click, asks the search fragment to open the city selector, then dismisses the dialog held as
 * the first element of the stored pair.
 */
package app.search;

import android.app.Dialog;
import android.view.View;

import com.pelbezo.presentation.dashboard.view.fragment.search.SearchFragment;

public final class DialogApplyClickListener implements View.OnClickListener {

    public final SearchFragment fragment;
    public final kotlin.Pair dialogHolder;

    public DialogApplyClickListener(SearchFragment searchFragment, kotlin.Pair dialogHolder) {
        this.fragment = searchFragment;
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final void onClick(View view) {
        SearchFragment searchFragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchFragment, "this$0");
        kotlin.Pair pair2 = this.dialogHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pair2, "$this_apply");
        // The selector opens before the dismissal, and the pair's first element must be a Dialog
        // or the cast throws.
        searchFragment.openCitySelector();
        ((Dialog) pair2.getFirst()).dismiss();
    }
}
