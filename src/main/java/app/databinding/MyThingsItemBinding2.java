/*
 * Abstract base for a list item showing a card with an icon, a label and a divider view. The
 * constructor stores those four views in argument order and passes 0 to the parent. The MyThings
 * item field stays null until it is assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import com.pelbezo.core.model.MyThings;

public abstract class MyThingsItemBinding2 extends ViewDataBinding {
    public final MaterialCardView card;
    public final AppCompatImageView icon;
    public final TextView label;
    public final View divider;

    public MyThings item;

    public MyThingsItemBinding2(Object obj, View view, MaterialCardView materialCardView, AppCompatImageView appCompatImageView, TextView textView, View view2) {
        super(0, view, obj);
        this.card = materialCardView;
        this.icon = appCompatImageView;
        this.label = textView;
        this.divider = view2;
    }
}
