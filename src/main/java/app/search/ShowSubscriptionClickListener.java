package app.search;

import android.app.Dialog;
import android.view.View;

import com.pelbezo.presentation.base.BaseFrag;
import com.pelbezo.presentation.dashboard.view.fragment.search.SearchFragment;
import com.pelbezo.presentation.profile.view.UserProfileAct;

/**
 * Closes the dialog, then opens the profile screen with the subscription request flag set to true,
 * expecting a result under request code 8721.
 */
public final class ShowSubscriptionClickListener implements View.OnClickListener {
    public final cu.j_2 dialogHolder;
    public final SearchFragment fragment;

    public ShowSubscriptionClickListener(SearchFragment searchFragment, cu.j_2 pair2) {
        this.dialogHolder = pair2;
        this.fragment = searchFragment;
    }

    @Override
    public final void onClick(View view) {
        cu.j_2 dialog = this.dialogHolder;
        qu.Intrinsics.checkNotNullParameter(dialog, "$this_apply");
        SearchFragment searchFragment = this.fragment;
        qu.Intrinsics.checkNotNullParameter(searchFragment, "this$0");
        ((Dialog) dialog.a).dismiss();
        Boolean bool = Boolean.TRUE;
        cu.j_2[] extras = new cu.j_2[]{new cu.j_2<>("subscription_request", bool)};
        BaseFrag.launchActivityForResult$default(searchFragment, UserProfileAct.class, 8721, o4.e_2.a(extras), 24);
    }
}
