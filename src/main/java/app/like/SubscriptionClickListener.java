/*
 * Closes the dialog held in the pair, then starts UserProfileAct through the fragment's
 * launchActivityForResult. It passes 8721, a bundle whose subscription_request key maps to TRUE,
 * and true.
 */
package app.like;

import android.app.Dialog;
import android.view.View;

import com.pelbezo.presentation.base.BaseFrag;
import com.pelbezo.presentation.dashboard.view.fragment.like.LikeFragment;
import com.pelbezo.presentation.profile.view.UserProfileAct;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionClickListener implements View.OnClickListener {
    public final kotlin.Pair dialogHolder;
    public final LikeFragment fragment;

    public SubscriptionClickListener(LikeFragment likeFragment, kotlin.Pair pair) {
        this.dialogHolder = pair;
        this.fragment = likeFragment;
    }

    @Override
    public final void onClick(View view) {
        kotlin.Pair pair = this.dialogHolder;
        Intrinsics.checkNotNullParameter(pair, "$this_apply");
        LikeFragment likeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(likeFragment, "this$0");
        ((Dialog) pair.getFirst()).dismiss();
        // bundleOf turns each pair into a bundle entry, so the bundle holds subscription_request
        // as a boolean true.
        kotlin.Pair[] pairArr = {new kotlin.Pair<>("subscription_request", Boolean.TRUE)};
        likeFragment.launchActivityForResult(UserProfileAct.class, 8721, androidx.core.os.BundleKt.bundleOf(pairArr), true);
    }
}
