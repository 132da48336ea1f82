/*
 * Holds typed references to the views of a card layout so callers can reach them without looking
 * them up. The constructor stores each view it receives once under its own field. It then stores
 * five of those same objects again under second field names, so each such pair of fields refers to
 * one view, and a change made through either field shows in both.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class CardImageBinding extends ViewDataBinding {
    public final ShapeableImageView photo;
    public final CardView photoCard;
    public final ImageView badge;
    public final CardView card;
    public final CardView container;
    public final AppCompatImageView playIcon;
    public final ShapeableImageView thumbnail;
    public final AppCompatImageView actionIcon;
    public final ImageView overlay;
    public final AppCompatTextView label;
    /**
     * The dashboard walkthrough's names for the same views of dummy_spotlight: the liked and
     * disliked cards it points at, the feed card it rotates, and the like and dislike (swipe)
     * images it holds pressed.
     */
    public final CardView walkthroughAnchor;
    public final CardView walkthroughScrollView;
    public final CardView cardView;
    public final ImageView like;
    public final ImageView swipe;

    public CardImageBinding(Object bindingComponent, View root, ShapeableImageView photo, CardView photoCard, ImageView badge, CardView card, CardView container,
                            AppCompatImageView playIcon, ShapeableImageView thumbnail, AppCompatImageView actionIcon, ImageView overlay, AppCompatTextView label) {
        // The superclass arguments come in the order (0, root, bindingComponent), the reverse of
        // this constructor's own component-then-root order.
        super(0, root, bindingComponent);
        this.photo = photo;
        this.photoCard = photoCard;
        this.badge = badge;
        this.card = card;
        this.container = container;
        this.playIcon = playIcon;
        this.thumbnail = thumbnail;
        this.actionIcon = actionIcon;
        this.overlay = overlay;
        this.label = label;
        // These five assignments reuse views already stored above (container, card, photoCard,
        // overlay and badge), so each alias is null exactly when its source parameter is null.
        this.walkthroughAnchor = container;
        this.walkthroughScrollView = card;
        this.cardView = photoCard;
        this.like = overlay;
        this.swipe = badge;
    }
}
