/*
 * Binds one interest entry: a card, its label and a plain View named selectionIndicator are fixed
 * at construction, the shown ProfileModel.InterestsItem sits in a public field, and the base gets
 * 0 with the root and component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;


import com.google.android.material.card.MaterialCardView;
import com.pelbezo.core.model.ProfileModel;

public abstract class InterestItemBinding extends ViewDataBinding {

    public final MaterialCardView cardView;

    public final TextView labelText;

    public final View selectionIndicator;

    public ProfileModel.InterestsItem interest;

    public InterestItemBinding(Object bindingComponent, View root, MaterialCardView cardView, TextView labelText, View selectionIndicator) {
        super(0, root, bindingComponent);
        this.cardView = cardView;
        this.labelText = labelText;
        this.selectionIndicator = selectionIndicator;
    }
}
