package app.feed;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ReplayClickListener implements View.OnClickListener {

    public final VideoViewHolder holder;

    public ReplayClickListener(VideoViewHolder videoViewHolder) {
        this.holder = videoViewHolder;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.holder, "this$0");
        // Goes through setPlaybackEnabled, which rebuilds a released player. The thumbnail is
        // hidden (8 is View.GONE) before the handler runs.
        this.holder.setPlaybackEnabled(Boolean.TRUE);
        this.holder.binding.ivThumbnail.setVisibility(8);
        this.holder.clickListener.onPrimaryClick.invoke();
    }
}
