/*
 * Handles the send-link button in the email verification dialog. It starts email verification
 * through the profile view model and shows a short confirmation snackbar on the activity's scroll
 * container. It then dismisses the dialog held as the first element of the Pair.
 */
package app.profile.verify;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.pelbezo.presentation.base.BaseVM;
import com.pelbezo.presentation.profile.view.verify.VerifactionAct;
import com.pelbezo.presentation.profile.vm.ProfileVM;

import app.profile.coroutines.VerifyEmailCoroutineKt;

public final class VerificationLinkClickListener implements View.OnClickListener {
    public final VerifactionAct activity;
    public final kotlin.Pair dialog;

    @Override
    public final void onClick(View view) {
        VerifactionAct activity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        kotlin.Pair dialog = this.dialog;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$this_apply");
        ProfileVM viewModel = activity.getViewModel();
        // The snackbar and dismissal follow right after this call returns. The message is shown
        // regardless of how the started verification turns out.
        VerifyEmailCoroutineKt.verifyEmailCoroutine(
                        viewModel,
                        "");
        Snackbar.make(activity.getBinding().scrollContainer,
                        "A verification link has been sent to your email address", Snackbar.LENGTH_SHORT)
                .show();
        ((Dialog) dialog.getFirst()).dismiss();
    }

    public VerificationLinkClickListener(VerifactionAct activity, kotlin.Pair dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
