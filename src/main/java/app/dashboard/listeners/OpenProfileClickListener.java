/*
 * Click handler that dismisses the dialog held as the first element of a Pair and then opens the
 * user profile screen through the home feed fragment, waiting for a result.
 */
package app.dashboard.listeners;

import android.app.Dialog;
import android.view.View;

import com.pelbezo.presentation.base.BaseFrag;
import com.pelbezo.presentation.dashboard.view.fragment.home.HomeFeedFrag;
import com.pelbezo.presentation.profile.view.UserProfileAct;

import androidx.core.os.BundleKt;
import kotlin.Pair;

public final class OpenProfileClickListener implements View.OnClickListener {
    public final Pair dialog;
    public final HomeFeedFrag fragment;

    public OpenProfileClickListener(HomeFeedFrag homeFeedFrag, Pair pair) {
        this.dialog = pair;
        this.fragment = homeFeedFrag;
    }

    @Override
    public final void onClick(View view) {
        ((Dialog) this.dialog.getFirst()).dismiss();
        Class<UserProfileAct> target = UserProfileAct.class;
        Pair[] extras = new Pair[1];
        // Bundles the single extra subscription_request set to true for the profile screen.
        extras[0] = new Pair<>("subscription_request", Boolean.TRUE);
        // Request code 8721 identifies the returned result, and the trailing true is passed to
        // launchActivityForResult unchanged.
        this.fragment.launchActivityForResult(target, 8721, BundleKt.bundleOf(extras), true);
    }
}
