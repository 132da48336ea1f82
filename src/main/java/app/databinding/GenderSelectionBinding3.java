/*
 * Holds one card view plus the gender selection and click listener it binds; both values are
 * public fields left null until set from outside.
 */
package app.databinding;

import android.view.View;


import com.google.android.material.card.MaterialCardView;
import com.pelbezo.core.model.GenderSelection;

public abstract class GenderSelectionBinding3 extends ViewDataBinding {

    public final MaterialCardView cardView;

    public GenderSelection mSelection;

    public View.OnClickListener mClickListener;

    public GenderSelectionBinding3(Object _bindingComponent, View _root,
        MaterialCardView cardView) {
        super(0, _root, _bindingComponent);
        this.cardView = cardView;
    }
}
