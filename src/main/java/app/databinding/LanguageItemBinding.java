/*
 * Abstract binding for a language choice row inside a card: the card and two text views are fixed
 * at construction, while the selection model and click listener sit in mutable fields for a
 * subclass to read when it updates the views.
 */
package app.databinding;

import android.view.View;


import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.core.model.LanguageSelectionClass;

public abstract class LanguageItemBinding extends ViewDataBinding {
    public final MaterialCardView cardView;

    public final MaterialTextView firstTextView;

    public final MaterialTextView secondTextView;

    public LanguageSelectionClass mLanguageSelection;

    public View.OnClickListener mClickListener;

    public LanguageItemBinding(Object _bindingComponent, View _root,
            MaterialCardView cardView, MaterialTextView firstTextView,
            MaterialTextView secondTextView) {
        super(0, _root, _bindingComponent);
        this.cardView = cardView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }
}
