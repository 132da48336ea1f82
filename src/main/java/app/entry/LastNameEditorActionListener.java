package app.entry;

import android.view.inputmethod.EditorInfo;
import android.view.KeyEvent;
import android.widget.TextView;

import util.KeyboardKt;

import com.pelbezo.R;
import com.pelbezo.presentation.entrymodule.view.fragment.FirstNameFrag;

import kotlin.text.StringsKt;

public final class LastNameEditorActionListener implements TextView.OnEditorActionListener {
    public final FirstNameFrag frag;

    public LastNameEditorActionListener(FirstNameFrag frag) {
        this.frag = frag;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        FirstNameFrag fragment = this.frag;
        boolean handled = false;
        boolean result = actionId == EditorInfo.IME_ACTION_NEXT;
        if (result) {
            int length = StringsKt.trim((CharSequence) fragment.getBinding().phoneInput.getEdt().getText().toString()).toString().length();
            // The phoneInput text must be 3 to 35 characters long after trimming.
            result = 3 <= length && length < 36;
            if (result) {
                // If country is empty, the keyboard is hidden and focus moves to progressLayout.
                if (fragment.getViewModel().getCountry().getValue() != null && fragment.getViewModel().getCountry().getValue().length() != 0) {
                    result = false;
                } else {
                    result = true;
                }

                if (!result) {
                    // With country set, lastName decides the next step: if filled, the confirm
                    // sheet opens; if empty, focus moves to progressLayout.
                    if (fragment.getViewModel().getLastName().getValue() != null && fragment.getViewModel().getLastName().getValue().length() != 0) {
                        result = false;
                    } else {
                        result = true;
                    }

                    if (!result) {
                        // The keyboard is hidden through emailInput's edit text in every valid
                        // branch.
                        KeyboardKt.hideKeyboard(fragment.getBinding().emailInput.getEdt());
                        fragment.showConfirmSheet();
                    } else {
                        KeyboardKt.hideKeyboard(fragment.getBinding().emailInput.getEdt());
                        fragment.getBinding().progressLayout.requestFocus();
                    }
                } else {
                    KeyboardKt.hideKeyboard(fragment.getBinding().emailInput.getEdt());
                    fragment.getBinding().progressLayout.requestFocus();
                }
            } else if (StringsKt.trim((CharSequence) fragment.getBinding().phoneInput.getEdt().getText().toString()).toString().length() < 3) {
                fragment.getBinding().phoneInput.getEdt().setError(fragment.getString(R.string.msg_enter_last_name));
                fragment.getBinding().phoneInput.getEdt().requestFocus();
            } else {
                fragment.getBinding().phoneInput.getEdt().setError(fragment.getString(R.string.txt_last_name_max_length_error));
                fragment.getBinding().phoneInput.getEdt().requestFocus();
            }

            handled = true;
        }

        return handled;
    }
}
