/*
 * Handles the button that cancels an in-progress verification in the dialog held as the first
 * element of the Pair. It resets one profile card to its unverified look by hiding the status
 * badge and showing the verify button. isEmail selects the card: fourthCard for email, fifthCard
 * otherwise. Only the email path clears a view-model flag, isEmailVerifying. The dialog is
 * dismissed last in both cases.
 */
package app.profile.verify;

import android.app.Dialog;
import android.view.View;

import com.pelbezo.presentation.profile.view.verify.VerifactionAct;

import app.databinding.ProfileFieldBinding;

public final class VerifyStatusClickListener implements View.OnClickListener {
    public final VerifactionAct activity;
    public final kotlin.Pair dialog;
    public final boolean isEmail;

    @Override
    public final void onClick(View view) {
        VerifactionAct activity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        kotlin.Pair dialogHolder = this.dialog;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogHolder, "$this_apply");
        if (this.isEmail) {
            // Clearing the flag lets the email flow be started again.
            activity.getViewModel().isEmailVerifying = false;
            ProfileFieldBinding profileFieldBinding = activity.getBinding().fourthCard;

            // Both cards share the ProfileFieldBinding layout, so the same badgeTextView and
            // fullFillUpRootCard views are toggled in each branch.
            View statusView = profileFieldBinding.badgeTextView;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(
                    statusView,
                    "tvVerificationStatus"
            );
            // GONE, not INVISIBLE, so the status takes no space.
            statusView.setVisibility(View.GONE);
            View verifyButton = profileFieldBinding.fullFillUpRootCard;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(
                    verifyButton,
                    "btnVerifyNow"
            );
            verifyButton.setVisibility(View.VISIBLE);
        } else {
            // This branch reads the view model but changes no flag on it.
            activity.getViewModel().getClass();
            ProfileFieldBinding profileFieldBinding = activity.getBinding().fifthCard;

            View statusView = profileFieldBinding.badgeTextView;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(
                    statusView,
                    "tvVerificationStatus"
            );
            // Hidden with GONE, as in the email branch, so the badge takes no space.
            statusView.setVisibility(View.GONE);
            View verifyButton = profileFieldBinding.fullFillUpRootCard;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(
                    verifyButton,
                    "btnVerifyNow"
            );
            // Showing the button lets the user start contact verification again.
            verifyButton.setVisibility(View.VISIBLE);
        }
        ((Dialog) dialogHolder.getFirst()).dismiss();
    }

    public VerifyStatusClickListener(VerifactionAct verifactionAct, kotlin.Pair dialog, boolean z) {
        this.isEmail = z;
        this.activity = verifactionAct;
        this.dialog = dialog;
    }
}
