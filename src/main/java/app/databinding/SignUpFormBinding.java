/*
 * Holds final references to a sign-up form's views. They include five CustomEditText inputs in a
 * linear container, a submit button, a progress frame and a status text. A SignUpVM view model and
 * a click listener start null, and the owner sets them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.google.android.material.button.MaterialButton;
import com.pelbezo.presentation.entrymodule.vm.SignUpVM;
import com.pelbezo.util.CustomEditText;

public abstract class SignUpFormBinding extends ViewDataBinding {
    public SignUpVM viewModel;
    public View.OnClickListener clickListener;
    public final MaterialButton submitButton;
    public final LinearLayout fieldsContainer;
    public final CustomEditText nameInput;
    public final CustomEditText emailInput;
    public final CustomEditText phoneInput;
    public final CustomEditText passwordInput;
    public final CustomEditText confirmInput;
    public final FrameLayout progressLayout;
    public final TextView statusText;

    public SignUpFormBinding(Object binding, View rootView, MaterialButton submitButton, LinearLayout fieldsContainer, CustomEditText nameInput, CustomEditText emailInput, CustomEditText phoneInput, CustomEditText passwordInput, CustomEditText confirmInput, FrameLayout progressLayout, TextView statusText) {
        // Passes 6 as the first super argument and stores each view as given.
        super(6, rootView, binding);
        this.submitButton = submitButton;
        this.fieldsContainer = fieldsContainer;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.passwordInput = passwordInput;
        this.confirmInput = confirmInput;
        this.progressLayout = progressLayout;
        this.statusText = statusText;
    }
}
