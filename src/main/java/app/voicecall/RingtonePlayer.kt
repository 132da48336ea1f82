/*
 * Plays the incoming-call ring as a looping SoundPool stream. Sounds load asynchronously from the
 * constructor. startRinging either plays at once, once a load has completed, or sets deferredRing
 * so the load listener starts the ring later. stopRinging clears the deferral and stops any
 * playing stream.
 */
package app.voicecall

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioManager
import android.media.SoundPool
import logging.logger
import com.pelbezo.R

class RingtonePlayer(context: Context) {

    companion object {

        /**
         * Process-wide slot for one shared player, held statically.
         */
        @SuppressLint("StaticFieldLeak")
        @JvmField
        var instance: RingtonePlayer? = null
    }

    var playing = false
    @JvmField
    var ringRequested = false
    @JvmField
    var deferredRing = false
    var streamId = 0
    val volume: Float
    var soundPool: SoundPool?
    val incomingSoundId: Int
    val disconnectSoundId: Int


    init {
        val audioManager = context
            .getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            .toFloat()
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            .toFloat()
        // Ring volume follows the current music-stream level as a 0..1 fraction: level 5 of max 15
        // gives about 0.33, used for both channels.
        volume = streamVolume / maxVolume
        logger("Ring: volume - $volume")
        soundPool = SoundPool.Builder()
            .setMaxStreams(1)
            .build()
        // The listener is attached before the loads below start, so no completion can be missed.
        soundPool
            ?.setOnLoadCompleteListener(
                SoundPool.OnLoadCompleteListener {
                        soundPool, sampleId, status ->
                    // A loaded sound can be played at once from now on.
                    ringRequested = true
                    // When the incoming sound has finished loading, start ringing if requested.
                    if (status == 0 &&
                        sampleId == incomingSoundId
                        && deferredRing
                    ) {
                        // Loop -1 repeats the ring until stopRinging stops this stream id.
                        streamId = soundPool.play(
                            incomingSoundId,
                            volume,
                            volume,
                            1,
                            -1,
                            1.0f)
                        playing = true
                    }
                }
            )
        incomingSoundId = soundPool!!.load(context, R.raw.incoming, 1)
        disconnectSoundId = soundPool!!.load(context, R.raw.disconnect, 1)
    }

    fun startRinging() {
        logger("Ring: $ringRequested, $playing")
        // If no load has completed yet, or a ring is already playing, the request is kept in
        // deferredRing instead.
        if (ringRequested && !playing) {
            streamId = soundPool!!.play(
                incomingSoundId,
                volume,
                volume,
                1,
                -1,
                1.0f
            )
            playing = true
        } else {
            deferredRing = true
        }
    }

    fun stopRinging() {
        // Cancels any deferred ring, and stops the ring when one is playing.
        deferredRing = false
        if (playing) {
            soundPool!!.stop(streamId)
            playing = false
        }
    }
}
