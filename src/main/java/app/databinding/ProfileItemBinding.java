/*
 * Holds the views of a profile list item: a card with start and end icons, a title view and a root
 * layout. It also has mutable slots for a click listener, a favourite flag and a title. The
 * constructor stores only the five views and leaves the three value fields unset. The abstract
 * setters are the entry points a concrete binding implements for those values.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ProfileItemBinding extends ViewDataBinding {
    public View.OnClickListener clickListener;
    public final MaterialCardView card;
    public final AppCompatImageView endIcon;
    public Boolean favorite;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView startIcon;
    public String title;
    public final MaterialTextView titleView;

    public abstract void setClickListener(View.OnClickListener listener);

    public abstract void setFavorite(Boolean favorite);

    public abstract void setTitle(String title);

    public ProfileItemBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, AppCompatImageView startIcon, AppCompatImageView endIcon, MaterialCardView card, MaterialTextView titleView) {
        super(0, root, bindingComponent);
        this.rootLayout = rootLayout;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.card = card;
        this.titleView = titleView;
    }
}
