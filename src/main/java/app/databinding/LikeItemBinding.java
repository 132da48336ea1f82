/*
 * Base binding for a like-item layout. It holds references to the card, two images, three icons, a
 * divider and title and subtitle text views. It also has nullable click-listener and item fields
 * that subclasses fill in and read when binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import com.pelbezo.core.model.LikesModel;

public abstract class LikeItemBinding extends ViewDataBinding {

    /**
     * Together with item below, not final: subclasses assign these when variables are set and read
     * them in executeBindings.
     */
    @Nullable
    public View.OnClickListener clickListener;
    @Nullable
    public LikesModel.LikesDataItem item;
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final ImageView imageLeft;
    @NonNull
    public final ImageView imageRight;
    @NonNull
    public final AppCompatImageView iconOne;
    @NonNull
    public final AppCompatImageView iconTwo;
    @NonNull
    public final AppCompatImageView iconThree;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    public LikeItemBinding(@Nullable Object bindingComponent, @NonNull View root,
        MaterialCardView card, ImageView imageLeft,
        ImageView imageRight, AppCompatImageView iconOne,
        AppCompatImageView iconTwo,
        AppCompatImageView iconThree, View divider,
        TextView titleView, TextView subtitleView) {
        // The view references are stored exactly as passed. The constructor does not check them
        // against the @NonNull annotations.
        super(0, root, bindingComponent);
        this.card = card;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.divider = divider;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
