/*
 * Abstract base for an interest list item. It holds its card, text and indicator view, and the
 * constructor only stores those three views. The bound DataItem and the ItemBinder fields stay
 * null until they are assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;


import app.ui3.ItemBinder;
import com.google.android.material.card.MaterialCardView;
import com.pelbezo.core.model.ProfileInterstesModel;

public abstract class InterestItemBinding5 extends ViewDataBinding {
    public final MaterialCardView card;
    public final TextView interestText;
    public final View indicator;

    public ProfileInterstesModel.DataItem item;
    public ItemBinder itemBinder;

    public InterestItemBinding5(Object obj, View view, MaterialCardView materialCardView, TextView textView, View view2) {
        super(0, view, obj);
        this.card = materialCardView;
        this.interestText = textView;
        this.indicator = view2;
    }
}
