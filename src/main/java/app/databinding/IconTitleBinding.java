/*
 * Abstract binding for a card showing an icon, title, tint colour and badge count: the card is
 * fixed at construction, the four mutable fields hold current values, and each setter is left to a
 * subclass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;


import com.google.android.material.card.MaterialCardView;

public abstract class IconTitleBinding extends ViewDataBinding {
    public final MaterialCardView cardView;

    public Integer badgeCount;

    public Drawable icon;

    public String title;

    public Integer tintColor;

    public IconTitleBinding(Object _bindingComponent, View _root,
            MaterialCardView cardView) {
        super(0, _root, _bindingComponent);
        this.cardView = cardView;
    }

    public abstract void setBadgeCount(Integer badgeCount);

    public abstract void setTitle(String title);

    public abstract void setIcon(Drawable icon);

    public abstract void setTintColor(Integer tintColor);
}
