package app.feed;

import android.view.View;

import com.pelbezo.R;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.VideoPlayerBinding2;

import xg.r0_2;

public final class VolumeClickListener implements View.OnClickListener {
    public final VideoViewHolder holder;

    public VolumeClickListener(VideoViewHolder videoViewHolder) {
        this.holder = videoViewHolder;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.holder, "this$0");
        r0_2 exoPlayer = this.holder.player;
        Float volume;
        if (exoPlayer != null) {
            exoPlayer.I0();
            volume = exoPlayer.Z;
        } else {
            volume = null;
        }
        // muted is true only when a player exists and its Z value is exactly 0.0f. With no player,
        // the branch below runs and shows the mute icon.
        boolean muted = volume != null && volume.floatValue() == 0.0f;
        VideoPlayerBinding2 videoPlayerBinding = this.holder.binding;
        // Toggles: a zero value leads to f(1.0f) with the speaker icon; anything else leads to
        // f(0.0f) with the mute icon.
        if (muted) {
            exoPlayer = this.holder.player;
            if (exoPlayer != null) {
                exoPlayer.f(1.0f);
            }
            videoPlayerBinding.ivPlay.setImageResource(R.drawable.ic_speaker);
            return;
        }
        exoPlayer = this.holder.player;
        if (exoPlayer != null) {
            exoPlayer.f(0.0f);
        }
        videoPlayerBinding.ivPlay.setImageResource(R.drawable.ic_mute_speaker);
    }
}
