/*
 * Click handler for the like icon in a grid cell. It updates the holder's view, sets the liked
 * flag on the matching entry in the adapter's items and reports the user through the adapter's
 * onLike callback.
 */
package app.dashboard.listeners;

import android.view.View;

import com.pelbezo.core.model.ProfileModel;

import kotlin.collections.CollectionsKt;

public final class LikeClickListener implements View.OnClickListener {
    public final UserGridAdapter.GridViewHolder holder;
    public final UserGridAdapter outer;
    public final ProfileModel.UserDataItem item;

    public LikeClickListener(ProfileModel.UserDataItem userDataItem, UserGridAdapter.GridViewHolder gridViewHolder, UserGridAdapter userGridAdapter) {
        this.holder = gridViewHolder;
        this.outer = userGridAdapter;
        this.item = userDataItem;
    }

    @Override
    public final void onClick(View view) {
        UserGridAdapter.GridViewHolder holder = this.holder;
        UserGridAdapter outer = this.outer;
        ProfileModel.UserDataItem item = this.item;
        // Clicks made while the bottom icon is selected are ignored entirely.
        if (!holder.binding.iconBottom.isSelected()) {
            holder.showLiked();
            // getOrNull returns null for a position of -1 or one past the list end, so the flag
            // update is skipped, but onLike still fires with the item captured at construction.
            ProfileModel.UserDataItem listed = CollectionsKt.getOrNull(outer.items, holder.getBindingAdapterPosition());
            if (listed != null) {
                listed.setProfileLiked(Boolean.TRUE);
            }
            outer.onLike.invoke(item);
        }
    }
}
