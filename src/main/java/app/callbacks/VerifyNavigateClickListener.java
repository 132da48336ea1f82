/*
 * On click, dismisses the dialog held as the first value of the pair, then opens the verification
 * screen through the owning activity with no extras. Unlike ProfileNavigateClickListener, it does
 * not finish the owning activity.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import com.pelbezo.presentation.base.BaseAct;
import com.pelbezo.presentation.profile.view.verify.VerifactionAct;

public final class VerifyNavigateClickListener implements View.OnClickListener {
    public final Pair dialog;
    public final BaseAct owner;

    public VerifyNavigateClickListener(BaseAct baseAct, Pair pair) {
        this.dialog = pair;
        this.owner = baseAct;
    }

    @Override
    public final void onClick(View it) {
        Pair this_apply = this.dialog;
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        BaseAct baseAct = this.owner;
        Intrinsics.checkNotNullParameter(baseAct, "this$0");
        ((Dialog) this_apply.getFirst()).dismiss();
        baseAct.startActivityOfTxt(VerifactionAct.class, null, null, true);
    }
}
