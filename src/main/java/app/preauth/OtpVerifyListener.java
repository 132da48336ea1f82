/*
 * Handles the result of signing in with a phone OTP credential. On success it asks the sign-up
 * view model to log in with the screen's contact number and checksum, and logs OTP verification.
 * On failure it hides loading, shakes the pin view, shows an invalid-OTP snackbar, resets the OTP
 * field, and logs a failure with reason "incorrect_otp".
 */
package app.preauth;

import app.databinding.OtpBase;
import app.ui3.TooltipUtilsKt;

import com.chaos.view.PinView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.auth.AuthResult;
import com.google.android.gms.tasks.Task;
import com.pelbezo.R;
import com.pelbezo.presentation.base.BaseAct;
import com.pelbezo.presentation.base.BaseVM;
import com.pelbezo.presentation.entrymodule.vm.SignUpVM;
import com.pelbezo.presentation.main.pre_auth.view.OTPVerificationAct;

import kotlin.jvm.internal.Intrinsics;

public final class OtpVerifyListener implements OnCompleteListener<AuthResult> {
    public final OTPVerificationAct activity;

    public OtpVerifyListener(OTPVerificationAct oTPVerificationAct) {
        this.activity = oTPVerificationAct;
    }

    @Override
    public final void onComplete(Task<AuthResult> task) {
        String str = "task";
        String str3 = "this$0";
        Intrinsics.checkNotNullParameter(this.activity, str3);
        Intrinsics.checkNotNullParameter(task, str);
        if (task.isSuccessful()) {
            SignUpVM viewModel = this.activity.getViewModel();
            viewModel.login(this.activity.getContactNo(), this.activity.getChecksum());
            this.activity.getAnalytics().logOtpVerified();
            // Returning here keeps the failure steps below from running; the loading indicator is
            // not hidden on this path.
            return;
        }
        // Every failed task is reported to the user and to analytics as an incorrect OTP, whatever
        // the cause.
        this.activity.hideLoading();
        PinView pinView = this.activity.getBinding().pinView;
        str3 = "binding.otpView";
        Intrinsics.checkNotNullExpressionValue(pinView, str3);
        TooltipUtilsKt.playShakeAnimation(pinView);
        OTPVerificationAct oTPVerificationAct = this.activity;
        String string = oTPVerificationAct.getString(R.string.txt_otp_is_not_valid);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.txt_otp_is_not_valid)");
        BaseAct.showErrorSnackbar(oTPVerificationAct, string);
        this.activity.resetOtpField(true);
        this.activity.getAnalytics().logOtpFailure("incorrect_otp");
    }
}
