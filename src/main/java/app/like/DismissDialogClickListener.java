/*
 * Dismisses a dialog on click. The stored Pair's first element must be a Dialog; a null pair or
 * another type throws.
 */
package app.like;

import android.app.Dialog;
import android.view.View;

import com.pelbezo.presentation.dashboard.view.fragment.like.LikeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogClickListener implements View.OnClickListener {
    /**
     * Only the first element of the pair is read.
     */
    public final kotlin.Pair dialogHolder;

    public DismissDialogClickListener(kotlin.Pair pair) {
        this.dialogHolder = pair;
    }

    @Override
    public final void onClick(View view) {
        kotlin.Pair pair = this.dialogHolder;
        Intrinsics.checkNotNullParameter(pair, "$this_apply");
        ((Dialog) pair.getFirst()).dismiss();
    }
}
