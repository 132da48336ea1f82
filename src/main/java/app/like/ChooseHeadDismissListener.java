/*
 * Click listener that routes on kind. Any nonzero kind passes the target, cast to
 * ChooseHeadViewImpl, and the clicked view to that class's static d. Kind 0 treats the target as a
 * Pair whose first element is a Dialog and dismisses it.
 */
package app.like;

import android.app.Dialog;
import android.view.View;

import com.pelbezo.presentation.dashboard.view.fragment.like.LikeFragment;
import com.quadarix.bobblesdk.torvirel.custom.ChooseHeadViewImpl;

import kotlin.jvm.internal.Intrinsics;

public final class ChooseHeadDismissListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ChooseHeadDismissListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        // The target's runtime type must match the kind, or the cast throws ClassCastException on
        // click.
        if (this.kind != 0) {
            ChooseHeadViewImpl.d((ChooseHeadViewImpl) obj, view);
        } else {
            kotlin.Pair pair = (kotlin.Pair) obj;
            Intrinsics.checkNotNullParameter(pair, "$this_apply");
            ((Dialog) pair.getFirst()).dismiss();
        }
    }
}
