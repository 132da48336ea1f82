package app.entry;

import android.view.KeyEvent;
import android.widget.TextView;

import app.databinding.SignUpFormBinding;
import app.util2.InputLayoutUtilsKt;

import com.pelbezo.R;
import com.pelbezo.presentation.entrymodule.view.fragment.FirstNameFrag;

import gx.s_2;

public final class FirstNameEditorActionListener implements TextView.OnEditorActionListener {
    public final FirstNameFrag frag;

    public FirstNameEditorActionListener(FirstNameFrag frag) {
        this.frag = frag;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
        FirstNameFrag fragment = this.frag;
        boolean result = actionId == 5;
        if (result) {
            int length = s_2.f0(((SignUpFormBinding) fragment.getBinding()).emailInput.getEdt().getText().toString()).toString().length();
            // The text held by emailInput must be 3 to 35 characters long after s_2.f0.
            result = 3 <= length && length < 36;
            if (result) {
                // An empty country sends focus to phoneInput.
                result = fragment.getViewModel().country.d() != null
                        && fragment.getViewModel().country.d().length() != 0
                        ? false : true;
                if (!result) {
                    // Only when both country and email are filled does the keyboard close and the
                    // confirm sheet open.
                    boolean emailEmpty = fragment.getViewModel().email.d() == null || fragment.getViewModel().email.d().length() == 0;

                    if (!emailEmpty) {
                        InputLayoutUtilsKt.hideKeyboard(((SignUpFormBinding) fragment.getBinding()).emailInput.getEdt());
                        fragment.showConfirmSheet();
                    } else {
                        ((SignUpFormBinding) fragment.getBinding()).phoneInput.requestFocus();
                    }
                } else {
                    ((SignUpFormBinding) fragment.getBinding()).phoneInput.requestFocus();
                }
            } else if (s_2.f0(((SignUpFormBinding) fragment.getBinding()).emailInput.getEdt().getText().toString()).toString().length() < 3) {
                ((SignUpFormBinding) fragment.getBinding()).emailInput.getEdt().setError(fragment.getString(R.string.msg_enter_first_name));
                ((SignUpFormBinding) fragment.getBinding()).emailInput.requestFocus();
            } else {
                ((SignUpFormBinding) fragment.getBinding()).emailInput.getEdt().setError(fragment.getString(R.string.txt_first_name_max_length_error));
                ((SignUpFormBinding) fragment.getBinding()).emailInput.requestFocus();
            }

            result = true;
        }

        return result;
    }
}
