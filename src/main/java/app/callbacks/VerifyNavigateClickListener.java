package app.callbacks;

import android.app.Dialog;
import android.view.View;

import app.core.Pair2;
import app.util3.Intrinsics;
import com.pelbezo.presentation.base.BaseAct;
import com.pelbezo.presentation.profile.view.verify.VerifactionAct;

public final class VerifyNavigateClickListener implements View.OnClickListener {
    public final Pair2 dialog;
    public final BaseAct owner;

    public VerifyNavigateClickListener(BaseAct baseAct, Pair2 pair) {
        this.dialog = pair;
        this.owner = baseAct;
    }

    @Override
    public final void onClick(View it) {
        Pair2 this_apply = this.dialog;
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        BaseAct baseAct = this.owner;
        Intrinsics.checkNotNullParameter(baseAct, "this$0");
        ((Dialog) this_apply.first).dismiss();
        // The dialog is closed first; unlike the profile path, the current activity stays in the
        // back stack.
        BaseAct.openActivity(baseAct, VerifactionAct.class, null, null, false, 14);
    }
}
