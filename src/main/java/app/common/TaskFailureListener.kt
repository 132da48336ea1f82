package app.common

import com.google.android.gms.tasks.OnFailureListener
import com.pelbezo.presentation.profile.view.verify.VerifyOtpAct
import logging.Logger2

/**
 * Failure side of the OTP sign-in task of VerifyOtpAct: logs why the credential was refused (the
 * completion listener shows the error and resets the digit slots).
 */
class TaskFailureListener(private val activity: VerifyOtpAct, private val kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        Logger2.log("OTP: sign in failed - ${e.message}")
    }
}
