/*
 * Resend action for the email verification dialog. If VerifyEmailAct has a cached address, it
 * starts verifyEmailCoroutine with the view model and that address. It then always dismisses the
 * dialog and shows the progress dialog if one exists.
 */
package app.profile.verify;

import android.app.Dialog;
import android.view.View;

import com.pelbezo.presentation.base.BaseVM;
import com.pelbezo.presentation.profile.view.verify.VerifyEmailAct;
import com.pelbezo.presentation.profile.vm.ProfileVM;

import kotlin.Pair;

import app.profile.coroutines.VerifyEmailCoroutineKt;
import progress.ProgressDialogHelper;

public final class ResendEmailClickListener implements View.OnClickListener {

    public final Pair dialogHolder;

    public final VerifyEmailAct activity;

    public ResendEmailClickListener(VerifyEmailAct verifyEmailAct, Pair pair) {
        this.activity = verifyEmailAct;
        this.dialogHolder = pair;
    }

    @Override
    public final void onClick(View view) {
        String str = this.activity.cachedEmail;
        // Only null is skipped here; an empty or malformed cached string is still passed on.
        if (str != null) {
            VerifyEmailAct verifyEmailAct = this.activity;

            ProfileVM profileVM = verifyEmailAct.getViewModel();

            VerifyEmailCoroutineKt.verifyEmailCoroutine(profileVM, str);

        }
        ((Dialog) this.dialogHolder.getFirst()).dismiss();
        ProgressDialogHelper dialog = this.activity.progressDialog;
        if (dialog != null) {
            dialog.show();
        }
    }
}
