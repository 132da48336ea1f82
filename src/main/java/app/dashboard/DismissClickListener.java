package app.dashboard;

import android.app.Dialog;
import android.view.View;

import com.pelbezo.presentation.dashboard.view.ProfileActivity;
import com.quadarix.bobblesdk.torvirel.custom.ChooseHeadViewImpl;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 expects target to be a Pair whose first is a Dialog, and dismisses it. Any other kind
 * passes the target and the clicked view to handleClick.
 */
public final class DismissClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public DismissClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                kotlin.Pair pair = (kotlin.Pair) this.target;
                Intrinsics.checkNotNullParameter(pair, "$this_apply");
                ((Dialog) pair.getFirst()).dismiss();
                return;
            default:
                ChooseHeadViewImpl.handleClick((ChooseHeadViewImpl) this.target, v);
        }
    }

}
