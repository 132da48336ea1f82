/*
 * Closes the dialog held as the Pair's first element. It then returns RESULT_OK with
 * "is_email_verified" set to true and finishes VerifyEmailAct after hiding the keyboard.
 */
package app.profile.verify;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.pelbezo.presentation.profile.view.verify.VerifyEmailAct;

import kotlin.Pair;

public final class EmailVerifiedClickListener implements View.OnClickListener {
    public final VerifyEmailAct activity;
    public final Pair dialogHolder;

    public EmailVerifiedClickListener(VerifyEmailAct verifyEmailAct, Pair pair) {
        this.dialogHolder = pair;
        this.activity = verifyEmailAct;
    }

    @Override
    public final void onClick(View view) {
        Pair pair = this.dialogHolder;

        // The Pair's first element must be a Dialog, or the cast below throws ClassCastException.
        VerifyEmailAct verifyEmailAct = this.activity;

        ((Dialog) pair.getFirst()).dismiss();
        Intent intent = new Intent();
        intent.putExtra("is_email_verified", true);
        verifyEmailAct.setResult(Activity.RESULT_OK, intent);
        verifyEmailAct.hideKeyboardAndFinish();
    }
}
