/*
 * Holds the views of a subscription card: root layout, card, price, duration, title and three
 * feature lines, with public fields for the bound item and click listener. Views are assigned once
 * in the constructor and both values start null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelbezo.core.model.SubscriptionDataItem;

public abstract class SubscriptionBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final CardView cardView;
    public final TextView priceText;
    public final TextView durationText;
    public final TextView titleText;
    /**
     * Three fixed text views, so this binding exposes exactly three feature lines.
     */
    public final TextView featureOne;
    public final TextView featureTwo;
    public final TextView featureThree;

    /**
     * Not written to any view in this class.
     */
    public SubscriptionDataItem mItem;

    public View.OnClickListener mClickListener;

    public SubscriptionBinding(Object _bindingComponent, View _root,
        ConstraintLayout rootLayout, CardView cardView, TextView priceText, TextView durationText,
        TextView titleText, TextView featureOne, TextView featureTwo, TextView featureThree) {
        super(0, _root, _bindingComponent);
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.priceText = priceText;
        this.durationText = durationText;
        this.titleText = titleText;
        this.featureOne = featureOne;
        this.featureTwo = featureTwo;
        this.featureThree = featureThree;
    }
}
