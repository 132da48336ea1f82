/*
 * On click, casts the first element of the stored pair to Dialog and dismisses it, with no other
 * effect. A null pair fails the not-null check before that.
 */
package app.chat.ui;

import android.app.Dialog;
import android.view.View;

import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatActivity;

public final class DismissDialogClickListener implements View.OnClickListener {

    public final kotlin.Pair dialogPair;

    public DismissDialogClickListener(kotlin.Pair pair) {
        this.dialogPair = pair;
    }

    @Override
    public final void onClick(View view) {
        kotlin.Pair dialogPair = this.dialogPair;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogPair, "$this_apply");
        ((Dialog) dialogPair.getFirst()).dismiss();
    }
}
