/*
 * Abstract holder for the views of a match card: a card, a photo, a badge, a favourite icon, an
 * overlay image, a frame, a divider and two text views. Subclass constructors pass the views in,
 * and the final fields are set once here.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import com.pelbezo.core.model.MatchDataItem;

public abstract class MatchItemBinding2 extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final ImageView photoView;
    public final ImageView badgeView;
    public final AppCompatImageView favoriteIcon;
    public final ImageView overlayImage;
    public final FrameLayout layout;
    public final View divider;
    public final TextView nameText;
    public final TextView detailText;
    /**
     * Neither this nor matchItem is set by the constructor; both stay null until assigned
     * elsewhere.
     */
    public View.OnClickListener clickListener;
    public MatchDataItem matchItem;

    /**
     * The arguments map one to one, in order, onto the final view fields.
     */
    public MatchItemBinding2(Object bindingComponent, View root, MaterialCardView materialCardView, ImageView imageView, ImageView imageView2, AppCompatImageView appCompatImageView, ImageView imageView3, FrameLayout frameLayout, View view2, TextView textView, TextView textView2) {
        super(0, root, bindingComponent);
        this.cardView = materialCardView;
        this.photoView = imageView;
        this.badgeView = imageView2;
        this.favoriteIcon = appCompatImageView;
        this.overlayImage = imageView3;
        this.layout = frameLayout;
        this.divider = view2;
        this.nameText = textView;
        this.detailText = textView2;
    }

}
