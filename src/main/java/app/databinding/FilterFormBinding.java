/*
 * Holds final references to the views of a scrolling filter form, all set once by the constructor.
 * The form has several text input layouts, a dropdown input, an apply label and button, and a
 * close icon. The public click listener is the only mutable field, and the code that owns the
 * binding assigns it directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class FilterFormBinding extends ViewDataBinding {
    /**
     * The constructor does not set this field, so it stays null until assigned from outside.
     */
    public View.OnClickListener clickListener;
    public final FrameLayout rootFrame;
    public final MaterialTextView applyText;
    public final MaterialButton applyButton;
    public final TextInputLayout firstInput;
    public final TextInputLayout secondInput;
    public final TextInputLayout thirdInput;
    public final TextInputLayout fourthInput;
    public final TextInputLayout fifthInput;
    public final MaterialAutoCompleteTextView dropdownInput;
    public final AppCompatImageView closeIcon;
    public final ScrollView scrollContainer;

    /**
     * Passes 0 as the first super argument. Each view argument is stored unchanged in its final
     * field, with no null checks.
     */
    public FilterFormBinding(Object binding, View rootView, FrameLayout rootFrame, MaterialTextView applyText, MaterialButton applyButton, TextInputLayout firstInput, TextInputLayout secondInput, TextInputLayout thirdInput, TextInputLayout fourthInput, TextInputLayout fifthInput, MaterialAutoCompleteTextView dropdownInput, AppCompatImageView closeIcon, ScrollView scrollContainer) {
        super(0, rootView, binding);
        this.rootFrame = rootFrame;
        this.applyText = applyText;
        this.applyButton = applyButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.dropdownInput = dropdownInput;
        this.closeIcon = closeIcon;
        this.scrollContainer = scrollContainer;
    }
}
