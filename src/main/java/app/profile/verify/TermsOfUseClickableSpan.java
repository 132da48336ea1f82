/*
 * Clickable text span that starts TermsOfUseAct through startActivityOfTxt with a bundle holding
 * "bundle_terms" set to true.
 */
package app.profile.verify;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.pelbezo.presentation.base.BaseAct;
import com.pelbezo.presentation.entrymodule.view.TermsOfUseAct;
import com.pelbezo.presentation.profile.view.verify.VerifyContactNoAct;

public final class TermsOfUseClickableSpan extends ClickableSpan {

    public final VerifyContactNoAct activity;

    public TermsOfUseClickableSpan(VerifyContactNoAct verifyContactNoAct) {
        this.activity = verifyContactNoAct;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("bundle_terms", true);

        this.activity.startActivityOfTxt(TermsOfUseAct.class, bundle, null, true);
    }

    /**
     * Leaving this empty drops ClickableSpan's default underline and link color, so the span looks
     * like plain text.
     */
    @Override
    public final void updateDrawState(TextPaint textPaint) {
    }
}
