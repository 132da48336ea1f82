/*
 * Counts down ten seconds for an audio view holder, then releases its MediaPlayer, clears the
 * reference and shows the audio icon.
 */
package app.feed;

import android.media.MediaPlayer;
import android.os.CountDownTimer;

import com.pelbezo.R;

import app.databinding.ShapeImageBinding2;

public final class VideoTimeoutTimer extends CountDownTimer {

    public final AudioViewHolder holder;

    public VideoTimeoutTimer(AudioViewHolder audioViewHolder) {
        // 10000 ms in total with 1000 ms intervals. onTick is empty, so only onFinish has any
        // effect.
        super(10000, 1000);
        this.holder = audioViewHolder;
    }

    @Override
    public final void onFinish() {
        ShapeImageBinding2 shapeImageBinding = this.holder.binding;
        shapeImageBinding.imageView.setImageResource(R.drawable.ic_audio);
        MediaPlayer mediaPlayer = this.holder.mediaPlayer;
        // The holder may already have no player; then only the icon update and the null reset
        // happen.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        this.holder.mediaPlayer = null;
        shapeImageBinding = this.holder.binding;
        shapeImageBinding.imageView.setImageResource(R.drawable.ic_audio);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
