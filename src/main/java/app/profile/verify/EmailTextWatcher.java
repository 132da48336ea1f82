/*
 * On each text change, stores the raw text on VerifyEmailAct as cachedEmail. It then sets the view
 * model's isEmailValid to whether the text has the shape of an email address.
 */
package app.profile.verify;

import android.text.Editable;
import android.text.TextWatcher;

import com.pelbezo.presentation.profile.view.verify.VerifyEmailAct;
import com.pelbezo.presentation.profile.vm.ProfileVM;

import java.util.regex.Pattern;

public final class EmailTextWatcher implements TextWatcher {

    public final VerifyEmailAct activity;

    public EmailTextWatcher(VerifyEmailAct verifyEmailAct) {
        this.activity = verifyEmailAct;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        VerifyEmailAct verifyEmailAct = this.activity;
        verifyEmailAct.cachedEmail = String.valueOf(editable);

        ProfileVM profileVM = verifyEmailAct.getViewModel();
        String input = String.valueOf(editable);
        Boolean matches = Pattern.compile("^[\\w.-]+@([\\w\\-]+\\.)+[A-Z]{2,}$", Pattern.CASE_INSENSITIVE).matcher(input).matches();
        profileVM.isEmailValid().set(matches);

    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
