package app.search;

import android.app.Dialog;
import android.view.View;

import com.pelbezo.presentation.dashboard.view.fragment.search.SearchFragment;

/**
 * Opens the city selector and then dismisses the dialog kept in the holder.
 */
public final class DialogApplyClickListener implements View.OnClickListener {

    public final SearchFragment fragment;
    public final cu.j_2 dialogHolder;

    public DialogApplyClickListener(SearchFragment searchFragment, cu.j_2 dialogHolder) {
        this.fragment = searchFragment;
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final void onClick(View view) {
        SearchFragment searchFragment = this.fragment;
        qu.Intrinsics.checkNotNullParameter(searchFragment, "this$0");
        cu.j_2 pair2 = this.dialogHolder;
        qu.Intrinsics.checkNotNullParameter(pair2, "$this_apply");
        // The selector opens first, and the dialog is dismissed afterwards within the same click.
        searchFragment.openCitySelector();
        ((Dialog) pair2.a).dismiss();
    }
}
