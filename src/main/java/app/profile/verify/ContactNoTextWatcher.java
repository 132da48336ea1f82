/*
 * Watches the contact-number field and keeps the view model's validity flag and the activity's
 * stored number in step with it. Validity is judged by length alone.
 */
package app.profile.verify;

import android.text.Editable;
import android.text.TextWatcher;

import com.pelbezo.presentation.profile.view.verify.VerifyContactNoAct;
import com.pelbezo.presentation.profile.vm.ProfileVM;

public final class ContactNoTextWatcher implements TextWatcher {
    public final VerifyContactNoAct activity;

    @Override
    public final void afterTextChanged(Editable charSequence) {
        // An empty or null field leaves the validity flag and stored number as they were.
        if (!(charSequence == null || charSequence.length() == 0)) {
            // Only a full ten-digit number is accepted
            if (charSequence.length() == 10) {
                // Example: typing up to "9876543210" (10 characters) sets the flag true and stores
                // that exact string.
                this.activity.getViewModel().isContactNumberValid().set(true);
                VerifyContactNoAct verifyContactNoAct = this.activity;
                String obj = charSequence.toString();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "<set-?>");
                // The number is only written at exactly ten characters. Shorter or longer edits
                // afterwards clear validity but leave the last ten-character value stored.
                verifyContactNoAct.contactNumber = obj;
                return;
            }
            // Reached for lengths 1 to 9 or 11 and above, for example "98765", which marks the
            // number invalid.
            this.activity.getViewModel().isContactNumberValid().set(false);
        }
    }

    /**
     * Neither before- nor on-change callbacks are used. All work happens after the edit is
     * applied.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    public ContactNoTextWatcher(VerifyContactNoAct verifyContactNoAct) {
        this.activity = verifyContactNoAct;
    }
}
