package app.interests;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.util3.o_2;

import z9.r_2;

public final class GlideLoadListener implements oa.h_2 {
    public final ImageListAdapter.ImageViewHolder holder;

    public GlideLoadListener(ImageListAdapter.ImageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(r_2 e, Object model, pa.j_2 target, boolean isFirstResource) {
        View progress = this.holder.binding.progressBar;
        o_2.e(progress, "binding.loadingProgress");
        // 8 is View.GONE. The spinner is hidden on failure as well as success, so it never stays
        // visible once a load ends.
        progress.setVisibility(8);
        // Returning false does not consume the event, so the target still receives the result.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, pa.j_2 target, x9.a_2 dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        View progress = this.holder.binding.progressBar;
        o_2.e(progress, "binding.loadingProgress");
        progress.setVisibility(8);
        return false;
    }
}
