package app.feed;

import android.view.View;

public final class ReplayClickListener implements View.OnClickListener {

    public final VideoViewHolder holder;

    public ReplayClickListener(VideoViewHolder videoViewHolder) {
        this.holder = videoViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Goes through setPlaybackEnabled, which rebuilds a released player. The thumbnail is
        // hidden before the handler runs.
        holder.setPlaybackEnabled(Boolean.TRUE);
        holder.binding.ivThumbnail.setVisibility(View.GONE);
        holder.clickListener.getOnPrimaryClick().invoke();
    }
}
