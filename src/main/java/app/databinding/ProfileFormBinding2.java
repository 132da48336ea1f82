/*
 * Abstract binding that stores ten final references supplied by a subclass. Two of them are nested
 * bindings (ActionButtonBinding and TextActionBinding) rather than plain views, so the included
 * layouts' inner views are reached through those objects. It also has mutable clickListener and
 * viewModel slots that start null and are neither read nor tracked here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelbezo.presentation.profile.vm.ProfileVM;

public abstract class ProfileFormBinding2 extends ViewDataBinding {
    public final MaterialButton submitButton;
    /**
     * A nested binding object, not a View; the included layout's views hang off it.
     */
    public final ActionButtonBinding toolbarInclude;
    public final TextInputLayout emailLayout;
    public final TextInputEditText emailInput;
    public final TextInputLayout passwordLayout;
    public final TextActionBinding textActionInclude;
    public final LinearLayout optionsLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final MaterialAutoCompleteTextView dropdownField;
    /**
     * Plain public fields: assigning them directly sets no dirty bits in this class.
     */
    public View.OnClickListener clickListener;
    public ProfileVM viewModel;

    public ProfileFormBinding2(Object _bindingComponent, View _root, MaterialButton submitButton, ActionButtonBinding toolbarInclude, TextInputLayout emailLayout, TextInputEditText emailInput, TextInputLayout passwordLayout, TextActionBinding textActionInclude, LinearLayout optionsLayout, ProgressBar progressBar, RecyclerView recyclerView, MaterialAutoCompleteTextView dropdownField) {
        super(4, _root, _bindingComponent);
        this.submitButton = submitButton;
        this.toolbarInclude = toolbarInclude;
        this.emailLayout = emailLayout;
        this.emailInput = emailInput;
        this.passwordLayout = passwordLayout;
        this.textActionInclude = textActionInclude;
        this.optionsLayout = optionsLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.dropdownField = dropdownField;
    }
}
