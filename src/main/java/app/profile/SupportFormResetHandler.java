/*
 * One-argument Kotlin function bound to a SupportActivity that ignores its argument. It empties
 * six text fields in the activity's FilterFormBinding, sets the attachment label back to the
 * attach_file_or_screenshot string, sets selectedFile to null and returns Unit.
 */
package app.profile;

import android.text.Editable;
import android.widget.EditText;

import com.pelbezo.R;
import com.pelbezo.presentation.profile.view.SupportActivity;
import app.databinding.FilterFormBinding;

public final class SupportFormResetHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SupportActivity activity;

    public SupportFormResetHandler(SupportActivity supportActivity) {
        super(1);
        this.activity = supportActivity;
    }

    // Clears every form input and the chosen attachment.
    @Override
    public final Object invoke(Object obj) {
        SupportActivity activity = this.activity;
        FilterFormBinding binding = activity.getBinding();
        // getEditText() and getText() may each give null; either case skips that field without
        // error, and the other fields are still cleared.
        EditText editText = binding.thirdInput.getEditText();
        if (editText != null) {
            Editable text = editText.getText();
            if (text != null) {
                text.clear();
            }
        }
        EditText editText1 = binding.secondInput.getEditText();
        if (editText1 != null) {
            Editable text = editText1.getText();
            if (text != null) {
                text.clear();
            }
        }
        EditText editText2 = binding.fifthInput.getEditText();
        if (editText2 != null) {
            Editable text = editText2.getText();
            if (text != null) {
                text.clear();
            }
        }
        EditText editText3 = binding.firstInput.getEditText();
        if (editText3 != null) {
            Editable text = editText3.getText();
            if (text != null) {
                text.clear();
            }
        }
        // dropdownInput's text is read directly rather than through getEditText(), so only the
        // Editable null check applies here.
        Editable text = binding.dropdownInput.getText();
        if (text != null) {
            text.clear();
        }
        EditText editText4 = binding.fourthInput.getEditText();
        if (editText4 != null) {
            Editable text1 = editText4.getText();
            if (text1 != null) {
                text1.clear();
            }
        }
        // The label reset and the selectedFile reset run together, so the shown text and the
        // stored file both say no attachment is chosen.
        String string = activity.getString(R.string.attach_file_or_screenshot);
        binding.applyText.setText(string);
        activity.selectedFile = null;
        return kotlin.Unit.INSTANCE;
    }
}
