/*
 * Shows a list of image URLs as rows, each with an image view and a progress bar.
 * onCreateViewHolder inflates the image_item layout into an ImageViewHolder. onBindViewHolder
 * starts a center-cropped Glide load for the row's URL and attaches a GlideLoadListener that hides
 * the bar once the load ends.
 */
package app.interests;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import android.graphics.drawable.Drawable;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.pelbezo.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AvatarProgressBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ImageListAdapter extends RecyclerView.Adapter {

    /**
     * May be null, which the adapter treats as an empty list.
     */
    public final List<String> urls;

    public ImageListAdapter(ArrayList arrayList) {
        this.urls = arrayList;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is then never called.
        if (this.urls != null) {
            return this.urls.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        ImageListAdapter.ImageViewHolder holder = (ImageListAdapter.ImageViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");

        if (this.urls != null) {
            String url = this.urls.get(i);
            // A null URL starts no load and clears any image the recycled holder was showing.
            if (url != null) {

                AvatarProgressBinding binding = holder.binding;
                RequestBuilder<Drawable> request = Glide.with(binding.getRoot().getContext()).load(url).centerCrop();

                // The listener must be set before into, which starts the request; into also
                // cancels any earlier load on the same image view, so a recycled row does not
                // receive an old image.
                request.listener(new GlideLoadListener(holder)).into(binding.imageView);
            } else {
                Glide.with(holder.binding.getRoot().getContext()).clear(holder.binding.imageView);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");

        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because the RecyclerView attaches the row itself.
        AvatarProgressBinding inflate = DataBindingUtil.inflate(inflater, R.layout.image_item, viewGroup, false);

        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            Lay\u2026          false\n        )");
        return new ImageListAdapter.ImageViewHolder(inflate);
    }

    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final AvatarProgressBinding binding;

        public ImageViewHolder(AvatarProgressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
