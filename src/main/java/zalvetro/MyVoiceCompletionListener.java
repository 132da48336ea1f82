/*
 * Calls MyVoiceFrag.stopPlayback when the MediaPlayer reports that playback reached the end,
 * leaving all stop handling to the fragment.
 */
package zalvetro;

import android.media.MediaPlayer;

import com.pelbezo.presentation.profile.view.longprofilefrags.MyVoiceFrag;

/**
 * Stops playback when the audio has finished.
 */
public final class MyVoiceCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MyVoiceFrag fragment;

    public MyVoiceCompletionListener(MyVoiceFrag myVoiceFrag) {
        this.fragment = myVoiceFrag;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.fragment.stopPlayback();
    }
}
