package app.profile.verify;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.pelbezo.R;
import com.pelbezo.core.model.LoginModel;
import com.pelbezo.presentation.base.BaseAct;
import com.pelbezo.presentation.profile.view.verify.VerifyOtpAct;
import com.pelbezo.presentation.profile.vm.ProfileVM;

/**
 * Handles the finished OTP check: on success saves the verified contact to the profile, otherwise
 * shows an error and resets the OTP fields.
 */
public final class OtpVerifyCompleteListener implements OnCompleteListener {
    public final VerifyOtpAct activity;

    @Override
    public final void onComplete(Task task) {
        int code = VerifyOtpAct.STATE_NONE;
        VerifyOtpAct activity = this.activity;
        qu.o_2.f(activity, "this$0");
        qu.o_2.f(task, "task");
        // Only a successful task updates the profile; the contact uses the country code and number
        // held on the activity.
        if (task.isSuccessful()) {
            // The last argument is the mask of parameters left at their defaults
            ProfileVM.updateProfile(activity.getViewModel(),
                    new LoginModel.Contact(activity.countryCode, activity.phoneNumber),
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
                    null,
                    131069);
        } else {
            // Shown for any failed task, whatever the failure cause.
            String string = activity.getString(R.string.txt_otp_is_not_valid);
            qu.o_2.e(
                    string,
                    "getString(R.string.txt_otp_is_not_valid)"
            );
            BaseAct.showErrorSnackbar(activity, string);
            activity.resetOtpFields(true);
        }
    }

    public OtpVerifyCompleteListener(VerifyOtpAct act) {
        this.activity = act;
    }
}
