/*
 * Handles the result of the Firebase sign-in attempted with the entered OTP. On success, it asks
 * the view model to update the profile with the verified contact. That contact is built from the
 * activity's country code and phone number. On failure, it shows a localized error snackbar and
 * resets the OTP fields. Success does no UI work here, so any follow-up depends on what
 * updateProfile triggers.
 */
package app.profile.verify;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.auth.AuthResult;
import com.google.android.gms.tasks.Task;
import com.pelbezo.R;
import com.pelbezo.core.model.LoginModel;
import com.pelbezo.presentation.base.BaseAct;
import com.pelbezo.presentation.profile.view.verify.VerifyOtpAct;
import com.pelbezo.presentation.profile.vm.ProfileVM;

public final class OtpVerifyCompleteListener implements OnCompleteListener<AuthResult> {
    public final VerifyOtpAct activity;

    @Override
    public final void onComplete(Task<AuthResult> task) {
        int code = VerifyOtpAct.STATE_NONE;
        VerifyOtpAct activity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "task");
        // Success means Firebase accepted the credential. The contact pairs getCountryCode() with
        // the phoneNumber field on the activity.
        if (task.isSuccessful()) {
            // Only the contact is sent; every other profile field stays null
            activity.getViewModel().updateProfile(null,
                    new LoginModel.Contact(activity.getCountryCode(), activity.phoneNumber),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null);
        } else {
            // The message comes from string resources, so it follows the device locale.
            String string = activity.getString(R.string.txt_otp_is_not_valid);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(
                    string,
                    "getString(R.string.txt_otp_is_not_valid)"
            );
            BaseAct.showErrorSnackbar(activity, string);
            // resetOtpFields(true) runs after the snackbar, so the user sees the error while the
            // fields are cleared for another attempt.
            activity.resetOtpFields(true);
        }
    }

    public OtpVerifyCompleteListener(VerifyOtpAct act) {
        this.activity = act;
    }
}
