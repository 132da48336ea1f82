/*
 * Abstract binding base that keeps the card view handed in by a subclass and exposes fields for a
 * placeholder drawable and a click handler.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;


import com.google.android.material.card.MaterialCardView;

public abstract class MaterialCardBinding2 extends ViewDataBinding {
    public final MaterialCardView cardView;
    public Drawable placeholder;
    public View.OnClickListener clickHandler;

    public MaterialCardBinding2(Object bindingComponent, View root, MaterialCardView cardView) {
        super(0, root, bindingComponent);
        this.cardView = cardView;
    }
}
