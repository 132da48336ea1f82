/*
 * Click listener that chooses its action by the which value given at construction. The target must
 * have the matching type, or the cast throws ClassCastException on click.
 */
package app.profile.verify;

import android.app.Dialog;
import android.view.View;

import com.pelbezo.presentation.profile.view.verify.VerifactionAct;
import com.quadarix.bobblesdk.torvirel.sdk.views.HeadFloatingIconImpl;

public final class SwitchClickListener implements View.OnClickListener {
    public final int which;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.which) {
            // 0 expects a kotlin Pair whose first element is a Dialog, and dismisses it.
            case 0:
                kotlin.Pair dialogHolder = (kotlin.Pair) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogHolder, "$this_apply");
                ((Dialog) dialogHolder.getFirst()).dismiss();
                return;
            // Every other value passes the target, as HeadFloatingIconImpl, and the clicked view
            // to HeadFloatingIconImpl.c.
            default:
                HeadFloatingIconImpl.c((HeadFloatingIconImpl) this.target, view);
                return;
        }
    }

    public SwitchClickListener(Object obj, int i) {
        this.which = i;
        this.target = obj;
    }
}
