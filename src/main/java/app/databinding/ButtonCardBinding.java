/*
 * Holds the three views of a card with an icon and an action button as final fields, set once by
 * the constructor for callers to reach directly.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class ButtonCardBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final AppCompatImageView iconView;
    public final MaterialCardView card;

    /**
     * Passes 0 to the base, as the other view-only bindings here do.
     */
    public ButtonCardBinding(Object bindingComponent, View root, MaterialButton actionButton, AppCompatImageView iconView, MaterialCardView card) {
        super(0, root, bindingComponent);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.card = card;
    }
}
