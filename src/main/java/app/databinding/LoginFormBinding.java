/*
 * Abstract binding that holds the twelve views of a login form and exposes seven of them again
 * under college request form names. Both sets of fields point at the same objects, so a change
 * made through one name shows through the other. The constructor passes 0 and the view to the base
 * and assigns each of the nineteen fields once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;


import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class LoginFormBinding extends ViewDataBinding {
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final TextInputLayout nameLayout;
    public final TextInputLayout emailLayout;
    public final TextInputLayout phoneLayout;
    public final MaterialAutoCompleteTextView codeDropdown;
    public final TextInputLayout codeLayout;
    public final ImageView flagImage;
    public final LinearLayout topContainer;
    public final LinearLayout bottomContainer;
    public final ProgressBar progressBar;
    public final MaterialTextView titleText;

    /** The same views under the names the college request form reads (request_new_college_layout ids). */
    public final TextInputLayout collegeLayout;
    public final TextInputLayout universityLayout;
    public final TextInputLayout cityLayout;
    public final TextInputLayout stateLayout;
    public final MaterialAutoCompleteTextView stateInput;
    public final MaterialButton submitButton;
    public final ProgressBar loadingProgress;

    /**
     * Parameter order is: two buttons; the name, email and phone layouts; the code dropdown; the
     * code layout; the flag image; the top and bottom containers; the progress bar; and the title.
     */
    public LoginFormBinding(Object obj, View view, MaterialButton materialButton, MaterialButton materialButton2, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, MaterialAutoCompleteTextView materialAutoCompleteTextView, TextInputLayout textInputLayout4, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, ProgressBar progressBar, MaterialTextView materialTextView) {
        super(0, view, obj);
        this.primaryButton = materialButton;
        this.secondaryButton = materialButton2;
        this.nameLayout = textInputLayout;
        this.emailLayout = textInputLayout2;
        this.phoneLayout = textInputLayout3;
        this.codeDropdown = materialAutoCompleteTextView;
        this.codeLayout = textInputLayout4;
        this.flagImage = imageView;
        this.topContainer = linearLayout;
        this.bottomContainer = linearLayout2;
        this.progressBar = progressBar;
        this.titleText = materialTextView;
        // Pairs are collegeLayout with nameLayout, universityLayout with codeLayout, cityLayout
        // with emailLayout, stateLayout with phoneLayout, stateInput with codeDropdown,
        // submitButton with secondaryButton, and loadingProgress with progressBar.
        this.collegeLayout = textInputLayout;
        this.universityLayout = textInputLayout4;
        this.cityLayout = textInputLayout2;
        this.stateLayout = textInputLayout3;
        this.stateInput = materialAutoCompleteTextView;
        this.submitButton = materialButton2;
        this.loadingProgress = progressBar;
    }
}
