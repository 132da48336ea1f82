/*
 * Abstract sign-up binding that holds a logo image and a headline text view, plus view-model and
 * click-listener fields that concrete subclasses fill through the two abstract setters, passing 4
 * to the base constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.presentation.entrymodule.vm.SignUpVM;

public abstract class SignUpBinding3 extends ViewDataBinding {
    public SignUpVM mViewModel;
    public View.OnClickListener mClickListener;
    public final AppCompatImageView logo;
    public final MaterialTextView headline;

    public SignUpBinding3(Object bindingComponent, View root, AppCompatImageView logo, MaterialTextView headline) {
        super(4, root, bindingComponent);
        this.logo = logo;
        this.headline = headline;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setViewModel(SignUpVM viewModel);
}
