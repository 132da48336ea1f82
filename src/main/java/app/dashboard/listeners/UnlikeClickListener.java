/*
 * Click handler for the dislike control in a grid cell. On a click that qualifies, it locks the
 * control, greys the cell with a foreground overlay, clears the liked flag in the adapter's list
 * and resets the heart icon. It then shows iconRight desaturated and reports the user through
 * onDislike.
 */
package app.dashboard.listeners;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;

import com.pelbezo.R;
import com.pelbezo.core.model.ProfileModel;

import kotlin.collections.CollectionsKt;
import androidx.core.content.ContextCompat;
import app.databinding.AnimatedCardBinding;

public final class UnlikeClickListener implements View.OnClickListener {
    public final UserGridAdapter.GridViewHolder holder;
    public final UserGridAdapter outer;
    public final ProfileModel.UserDataItem item;

    public UnlikeClickListener(ProfileModel.UserDataItem userDataItem, UserGridAdapter.GridViewHolder gridViewHolder, UserGridAdapter userGridAdapter) {
        this.holder = gridViewHolder;
        this.outer = userGridAdapter;
        this.item = userDataItem;
    }

    @Override
    public final void onClick(View view) {
        UserGridAdapter.GridViewHolder holder = this.holder;
        UserGridAdapter outer = this.outer;
        ProfileModel.UserDataItem item = this.item;
        AnimatedCardBinding binding = holder.binding;
        // The click is ignored when the bottom icon is selected or this view is already selected.
        // Selecting and disabling the view here means onDislike is not called again for it while
        // it stays selected.
        if (!binding.iconBottom.isSelected() && !view.isSelected()) {
            view.setSelected(true);
            view.setEnabled(false);
            // View.setForeground is available on every view only from API 23, so older devices
            // skip the grey overlay but still get every other change.
            if (Build.VERSION.SDK_INT >= 23) {
                ColorDrawable drawable = new ColorDrawable(ContextCompat.getColor(holder.itemView.getContext(), R.color.gray_100));
                binding.rootLayout.setForeground(drawable);
            }
            // getOrNull returns null for a position of -1 or one past the list end, so the flag
            // update is skipped, but onDislike still fires with the item captured at construction.
            ProfileModel.UserDataItem listed = CollectionsKt.getOrNull(outer.items, holder.getBindingAdapterPosition());
            if (listed != null) {
                listed.setProfileLiked(Boolean.FALSE);
            }
            binding.iconBottom.setImageResource(R.drawable.round_favorite_border_24);
            // Show the profile picture in grayscale.
            ColorMatrix matrix = new ColorMatrix();
            // A saturation of 0 maps each color to its luminance.
            matrix.setSaturation(0.0F);
            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
            binding.iconRight.setColorFilter(filter);
            outer.onDislike.invoke(item);
        }
    }
}
