/*
 * Runs the recording countdown shown on the record label and ends the recording when time runs
 * out. It reaches into the fragment's binding, flags, recorder and view model directly.
 * MyVoiceFrag.startCountdown constructs and starts it.
 */
package com.pelbezo.presentation.profile.view.longprofilefrags

import android.os.CountDownTimer
import android.view.View
import app.databinding.cardPlayVoice
import app.databinding.tvTabToRecord
import java.text.DecimalFormat
import logging.Logger2

class RecordCountdownTimer(millisInFuture: Long, val fragment: MyVoiceFrag) : CountDownTimer(millisInFuture, 1000) {
    override fun onFinish() {
        //Hide the record button and show the play card.
        fragment.run {
            binding.ivVoiceRecord.visibility = View.GONE
            binding.tvTabToRecord.visibility = View.GONE
            binding.cardPlayVoice.visibility = View.VISIBLE

            isRecording = false
            // stop throws RuntimeException if too little audio was captured. Either way the
            // recorder is released and cleared, and the play card is shown.
            recorder?.run {
                try {
                    stop()
                    reset()
                    release()
                } catch (stopException: RuntimeException) {
                    //handle cleanup here
                    reset()
                    release()
                    recorder = null
                }
                recorder = null
            }

            with(viewModel) {
                playIdle.set(true)
                recording.set(false)
            }

            binding.tvTabToRecord.text = "00:00"
        }
    }


    override fun onTick(millisUntilFinished: Long) {
        val f: DecimalFormat
        // The label counts up against a ten-second length. For millisUntilFinished 7400, seconds
        // is 7, minutes is 0 and sec is 10 - 7 = 3, so the label shows "00:03".
        val seconds = (millisUntilFinished / 1000).toInt()
        val minutes = ((millisUntilFinished / (1000 * 60)) % 60).toInt()

        f = DecimalFormat("00")
        val sec = 10-seconds%100
        fragment.binding.tvTabToRecord.text =
            f.format(minutes) + ":" + f.format(sec)

        Logger2.debug("Timer: ${f.format(minutes)}:${f.format(sec)}")
    }
}
