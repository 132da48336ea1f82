/*
 * Holds two cards, an image and a text view for a sign-up choice, with public fields for the
 * sign-up view model and click listener.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import com.pelbezo.presentation.entrymodule.vm.SignUpVM;

public abstract class SignUpChoiceBinding extends ViewDataBinding {

    public final MaterialCardView cardFirst;
    public final MaterialCardView cardSecond;
    public final AppCompatImageView imageView;
    public final TextView textView;

    /**
     * Public and unset here; it stays null until the concrete binding or a caller assigns it.
     */
    public SignUpVM mViewModel;

    public View.OnClickListener mClickListener;

    public SignUpChoiceBinding(Object _bindingComponent, View _root,
        MaterialCardView cardFirst, MaterialCardView cardSecond, AppCompatImageView imageView,
        TextView textView) {
        super(2, _root, _bindingComponent);
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.imageView = imageView;
        this.textView = textView;
    }
}
