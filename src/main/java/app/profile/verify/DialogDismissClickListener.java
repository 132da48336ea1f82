/*
 * Click handler that dismisses the Dialog held as the first element of a Pair.
 */
package app.profile.verify;

import android.app.Dialog;
import android.view.View;

import com.pelbezo.presentation.profile.view.verify.VerifyEmailAct;

import kotlin.Pair;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final Pair dialogHolder;

    public DialogDismissClickListener(Pair pair) {
        this.dialogHolder = pair;
    }

    @Override
    public final void onClick(View view) {
        // Any other first element throws ClassCastException.
        Pair pair = this.dialogHolder;
        ((Dialog) pair.getFirst()).dismiss();
    }
}
