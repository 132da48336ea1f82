/*
 * Clickable text span on the login screen that opens the terms screen with the boolean
 * "bundle_privacy" set to true. TermsClickSpan opens the same screen with "bundle_terms" instead.
 * Because the span does not call super in updateDrawState, the link keeps the surrounding text's
 * look.
 */
package app.preauth;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.pelbezo.presentation.entrymodule.view.TermsOfUseAct;
import com.pelbezo.presentation.main.pre_auth.view.LoginAct;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyClickSpan extends ClickableSpan {
    public final LoginAct activity;

    public PrivacyClickSpan(LoginAct act) {
        super();
        this.activity = act;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "textView");
        Bundle bundle = new Bundle();
        bundle.putBoolean("bundle_privacy", true);
        // Only the privacy flag is passed; the other arguments are the same as in TermsClickSpan.
        this.activity.startActivityOfTxt(TermsOfUseAct.class, bundle, null, true);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // leaves the default link styling off
        Intrinsics.checkNotNullParameter(textPaint, "ds");
    }
}
