/*
 * Handles the continue button of an email prompt shown after a social sign-in. It reads and trims
 * the typed address, checks it against a case-insensitive email pattern, and then either starts
 * sign-up or shows an error under the field. On a valid address it closes the dialog held as the
 * pair's first element and records the email, login type and account id on the login screen. It
 * then shows the loading bar and sends the same trimmed name, email, id and type both to the view
 * model's sign-up call and to the pre-signup analytics event.
 */
package app.preauth;

import android.app.Dialog;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import app.databinding.ButtonInputBinding;
import app.util2.EmailRegex;

import com.google.android.material.textfield.TextInputLayout;
import com.pelbezo.R;
import com.pelbezo.presentation.entrymodule.vm.SignUpVM;
import com.pelbezo.presentation.main.pre_auth.view.LoginAct;

import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class EmailContinueClickListener implements View.OnClickListener {
    public final ButtonInputBinding binding;
    public final Pair dialogHolder;
    public final LoginAct activity;
    public final String sourceId;
    public final String fullName;
    /**
     * Login type stored in preferences and passed to both sign-up and the analytics event; it is
     * "facebook" for every instance.
     */
    public final String type = "facebook";

    public EmailContinueClickListener(ButtonInputBinding buttonInputBinding, Pair dialogHolder, LoginAct act, String str, String str2) {
        this.binding = buttonInputBinding;
        this.dialogHolder = dialogHolder;
        this.activity = act;
        this.sourceId = str;
        this.fullName = str2;
    }

    @Override
    public final void onClick(View view) {
        String valueOf;
        TextInputLayout inputLayout = this.binding.inputLayout;
        EditText editText = inputLayout.getEditText();
        Editable text;
        String obj;
        // A null anywhere in this chain, such as no EditText or no text, leaves valueOf null, and
        // the check below treats that as invalid.
        if (editText != null && (text = editText.getText()) != null && (obj = text.toString()) != null) {
            valueOf = StringsKt.trim((CharSequence) obj).toString();
        } else {
            valueOf = null;
        }
        if (valueOf != null && Pattern.compile(EmailRegex.EMAIL_PATTERN, 2).matcher(valueOf).matches()) {
            ((Dialog) this.dialogHolder.getFirst()).dismiss();
            this.activity.setEmail(valueOf);
            this.activity.getPrefs().setLoginType(this.type);
            this.activity.setSocialAccountId(this.sourceId);
            View loadingProgress = this.activity.getBinding().loadingBar;
            Intrinsics.checkNotNullExpressionValue(loadingProgress, "binding.loadingProgress");
            loadingProgress.setVisibility(View.VISIBLE);
            this.activity.showLoading();
            SignUpVM viewModel = this.activity.getViewModel();
            // A null full name becomes "", so sign-up always receives a non-null name; for example
            // "  Ann Lee " is sent as "Ann Lee".
            String signUpName = this.fullName != null ? StringsKt.trim((CharSequence) this.fullName).toString() : null;
            if (signUpName == null) {
                signUpName = "";
            }
            viewModel.signUp(signUpName, StringsKt.trim((CharSequence) valueOf).toString(), null, this.sourceId, this.type);
            String eventName = this.fullName != null ? StringsKt.trim((CharSequence) this.fullName).toString() : null;
            if (eventName == null) {
                eventName = "";
            }
            this.activity.sendPreSignupSocialEvent(eventName, StringsKt.trim((CharSequence) valueOf).toString(), null, this.sourceId, this.type);
            return;
        }
        // Invalid or empty input keeps the dialog open and shows the invalid-email message on the
        // input layout.
        inputLayout.setFocusable(true);
        inputLayout.setError(this.activity.getResources().getString(R.string.invalid_email));
    }
}
