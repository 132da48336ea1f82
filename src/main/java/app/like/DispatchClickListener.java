/*
 * Click listener that dispatches on kind. Kind 0 dismisses the Dialog held as the first element of
 * a Pair target. Kind 1 opens the store listing through AppUtil for a UserProfileAct target. Any
 * other value passes a ChooseHeadViewImpl target and the view to that class's static e.
 */
package app.like;

import android.app.Dialog;
import android.view.View;

import com.pelbezo.presentation.dashboard.view.fragment.like.LikeFragment;
import com.pelbezo.presentation.profile.view.UserProfileAct;
import com.quadarix.bobblesdk.torvirel.custom.ChooseHeadViewImpl;

import app.util2.AppUtil;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DispatchClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object obj = this.target;
        // Each case casts the target to the type it expects, so pairing a kind with the wrong
        // target fails on click with ClassCastException.
        switch (kind) {
            case 0: {
                kotlin.Pair pair = (kotlin.Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "$this_apply");
                ((Dialog) pair.getFirst()).dismiss();
                return;
            }
            case 1: {
                UserProfileAct userProfileAct = (UserProfileAct) obj;
                Intrinsics.checkNotNullParameter(userProfileAct, "this$0");
                AppUtil.INSTANCE.openStoreListing(userProfileAct);
                return;
            }
            default:
                ChooseHeadViewImpl.e((ChooseHeadViewImpl) obj, view);
                return;
        }
    }
}
