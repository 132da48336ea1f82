/*
 * Abstract binding for an item made of two cards, each with its own text view. It keeps those four
 * views, plus the click listener and the PersonilityDataItem that a concrete binding applies to
 * them. Its constructor only stores the views it is given.
 */
package app.databinding;

import android.view.View;


import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.core.model.PersonilityDataItem;

public abstract class PersonalityItemBinding extends ViewDataBinding  {

    public final MaterialCardView cardFirst;
    public final MaterialCardView cardSecond;
    public final MaterialTextView textFirst;
    public final MaterialTextView textSecond;

    public View.OnClickListener clickListener;
    public PersonilityDataItem personalityItem;

    public PersonalityItemBinding(java.lang.Object _bindingComponent, View _root, MaterialCardView cardFirst, MaterialCardView cardSecond, MaterialTextView textFirst, MaterialTextView textSecond) {
        super(0, _root, _bindingComponent);
            this.cardFirst = cardFirst;
            this.cardSecond = cardSecond;
            this.textFirst = textFirst;
            this.textSecond = textSecond;
    }
}
