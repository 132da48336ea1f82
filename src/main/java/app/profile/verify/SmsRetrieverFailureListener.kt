package app.profile.verify

import com.google.android.gms.tasks.OnFailureListener

/**
 * Failure side of VerifyOtpAct's SMS Retriever start: the code is then typed by hand, so the
 * failure is dropped.
 */
class SmsRetrieverFailureListener : OnFailureListener {
    override fun onFailure(exception: Exception) {
    }
}
