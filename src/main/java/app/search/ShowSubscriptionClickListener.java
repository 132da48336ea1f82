/*
 * On click, dismisses the dialog held as the first element of the pair. It then opens the user
 * profile screen for a result with request code 8721, passing a subscription_request flag set to
 * true.
 */
package app.search;

import android.app.Dialog;
import android.view.View;

import com.pelbezo.presentation.base.BaseFrag;
import com.pelbezo.presentation.dashboard.view.fragment.search.SearchFragment;
import com.pelbezo.presentation.profile.view.UserProfileAct;

public final class ShowSubscriptionClickListener implements View.OnClickListener {
    public final kotlin.Pair dialogHolder;
    public final SearchFragment fragment;

    public ShowSubscriptionClickListener(SearchFragment searchFragment, kotlin.Pair pair2) {
        this.dialogHolder = pair2;
        this.fragment = searchFragment;
    }

    @Override
    public final void onClick(View view) {
        kotlin.Pair dialog = this.dialogHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$this_apply");
        SearchFragment searchFragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchFragment, "this$0");
        ((Dialog) dialog.getFirst()).dismiss();
        Boolean bool = Boolean.TRUE;
        kotlin.Pair[] extras = new kotlin.Pair[]{new kotlin.Pair<>("subscription_request", bool)};
        searchFragment.launchActivityForResult(UserProfileAct.class, 8721, androidx.core.os.BundleKt.bundleOf(extras), true);
    }
}
