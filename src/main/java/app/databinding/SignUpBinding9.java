/*
 * Keeps the three CustomEditText inputs, a FrameLayout container and a label of a sign-up form,
 * passed in by a subclass constructor. A nullable click listener and SignUpVM are also declared,
 * and nothing here applies them to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelbezo.presentation.entrymodule.vm.SignUpVM;
import com.pelbezo.util.CustomEditText;

public abstract class SignUpBinding9 extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final CustomEditText firstInput;
    @NonNull
    public final TextView label;
    @NonNull
    public final CustomEditText secondInput;
    @NonNull
    public final CustomEditText thirdInput;

    /**
     * The three inputs share one type, so passing them in the wrong order still compiles but fills
     * firstInput, secondInput and thirdInput with the wrong views.
     */
    public SignUpBinding9(final Object _bindingComponent, final View _root, final CustomEditText firstInput, final CustomEditText secondInput, final CustomEditText thirdInput, final FrameLayout container, final TextView label) {
        super(4, _root, _bindingComponent);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.container = container;
        this.label = label;
    }

    @Nullable
    public android.view.View.OnClickListener clickListener;
    @Nullable
    public SignUpVM viewModel;
}
