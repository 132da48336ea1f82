package app.entry;

import android.view.inputmethod.EditorInfo;
import android.view.KeyEvent;
import android.widget.TextView;

import util.KeyboardKt;

import com.pelbezo.R;
import com.pelbezo.presentation.entrymodule.view.fragment.FirstNameFrag;

import kotlin.text.StringsKt;

public final class FirstNameEditorActionListener implements TextView.OnEditorActionListener {
    public final FirstNameFrag frag;

    public FirstNameEditorActionListener(FirstNameFrag frag) {
        this.frag = frag;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
        FirstNameFrag fragment = this.frag;
        boolean result = actionId == EditorInfo.IME_ACTION_NEXT;
        if (result) {
            int length = StringsKt.trim((CharSequence) fragment.getBinding().emailInput.getEdt().getText().toString()).toString().length();
            // The text held by emailInput must be 3 to 35 characters long after trimming.
            result = 3 <= length && length < 36;
            if (result) {
                // An empty country sends focus to phoneInput.
                result = fragment.getViewModel().getCountry().getValue() != null
                        && fragment.getViewModel().getCountry().getValue().length() != 0
                        ? false : true;
                if (!result) {
                    // Only when both country and email are filled does the keyboard close and the
                    // confirm sheet open.
                    boolean emailEmpty = fragment.getViewModel().getEmail().getValue() == null || fragment.getViewModel().getEmail().getValue().length() == 0;

                    if (!emailEmpty) {
                        KeyboardKt.hideKeyboard(fragment.getBinding().emailInput.getEdt());
                        fragment.showConfirmSheet();
                    } else {
                        fragment.getBinding().phoneInput.requestFocus();
                    }
                } else {
                    fragment.getBinding().phoneInput.requestFocus();
                }
            } else if (StringsKt.trim((CharSequence) fragment.getBinding().emailInput.getEdt().getText().toString()).toString().length() < 3) {
                fragment.getBinding().emailInput.getEdt().setError(fragment.getString(R.string.msg_enter_first_name));
                fragment.getBinding().emailInput.requestFocus();
            } else {
                fragment.getBinding().emailInput.getEdt().setError(fragment.getString(R.string.txt_first_name_max_length_error));
                fragment.getBinding().emailInput.requestFocus();
            }

            result = true;
        }

        return result;
    }
}
