package app.like;

import android.app.Dialog;
import android.view.View;

import com.pelbezo.presentation.dashboard.view.fragment.like.LikeFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Closes the Dialog stored in the holder's a field and changes nothing else.
 */
public final class DismissDialogClickListener implements View.OnClickListener {
    public final cu.j_2 dialogHolder;

    public DismissDialogClickListener(cu.j_2 pair) {
        this.dialogHolder = pair;
    }

    @Override
    public final void onClick(View view) {
        int defaultIndex = LikeFragment.DEFAULT_INDEX;
        cu.j_2 pair = this.dialogHolder;
        Intrinsics.checkNotNullParameter(pair, "$this_apply");
        ((Dialog) pair.a).dismiss();
    }
}
