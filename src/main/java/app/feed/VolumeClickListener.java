package app.feed;

import android.view.View;

import com.google.android.exoplayer2.ExoPlayer;
import com.pelbezo.R;

/** Toggles a feed video between muted and full volume, with the matching speaker icon. */
public final class VolumeClickListener implements View.OnClickListener {
    public final VideoViewHolder holder;

    public VolumeClickListener(VideoViewHolder videoViewHolder) {
        this.holder = videoViewHolder;
    }

    @Override
    public final void onClick(View view) {
        ExoPlayer exoPlayer = holder.player;
        // Muted only when a player exists and its volume is exactly 0. With no player the mute
        // branch runs and shows the mute icon.
        boolean muted = exoPlayer != null && exoPlayer.getVolume() == 0.0f;
        if (muted) {
            exoPlayer.setVolume(1.0f);
            holder.binding.ivPlay.setImageResource(R.drawable.ic_speaker);
            return;
        }
        if (exoPlayer != null) {
            exoPlayer.setVolume(0.0f);
        }
        holder.binding.ivPlay.setImageResource(R.drawable.ic_mute_speaker);
    }
}
