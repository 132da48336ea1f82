/*
 * Starts the MediaPlayer as soon as it reports being prepared, then clears the view model's
 * isPreparing flag.
 */
package zalvetro;

import android.media.MediaPlayer;

import com.pelbezo.presentation.profile.view.longprofilefrags.MyVoiceFrag;

/**
 * Starts playback once the audio is prepared.
 */
public final class MyVoicePreparedListener implements MediaPlayer.OnPreparedListener {
    public final MyVoiceFrag fragment;

    public MyVoicePreparedListener(MyVoiceFrag myVoiceFrag) {
        this.fragment = myVoiceFrag;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        // isPreparing is cleared only if isPlaying() is true right after start(); otherwise it
        // stays true.
        if (mediaPlayer.isPlaying()) {
            this.fragment.getViewModel().isPreparing.set(false);
        }
    }
}
