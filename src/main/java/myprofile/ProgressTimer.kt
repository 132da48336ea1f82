package myprofile

import android.os.CountDownTimer
import com.pelbezo.presentation.profile.view.myprofileview.MyProfileViewFrag

/**
 * The ten seconds a voice answer can last: when they are over, the profile's audio player is
 * released and its play icon comes back.
 */
class ProgressTimer(private val fragment: MyProfileViewFrag) : CountDownTimer(10000L, 1000L) {
    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        fragment.releaseAudioPlayer()
    }
}
