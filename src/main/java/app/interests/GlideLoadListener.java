/*
 * A Glide request listener tied to one image row that hides the row's progress bar when a load
 * ends. Both callbacks return false, so Glide still does its own handling and puts the image, or
 * the error result, into the target.
 */
package app.interests;

import android.graphics.drawable.Drawable;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class GlideLoadListener implements RequestListener<Drawable> {
    public final ImageListAdapter.ImageViewHolder holder;

    public GlideLoadListener(ImageListAdapter.ImageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        View progress = this.holder.binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progress, "binding.loadingProgress");
        // The spinner is hidden on failure as well as success, so it never stays
        // visible once a load ends.
        progress.setVisibility(View.GONE);
        // Returning true would tell Glide the failure is handled and stop it from updating the
        // target.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = resource;
        View progress = this.holder.binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progress, "binding.loadingProgress");
        progress.setVisibility(View.GONE);
        return false;
    }
}
