/*
 * A clickable span whose click does nothing. Because updateDrawState does not call the
 * ClickableSpan default, the spanned text keeps its normal paint, with no link colour or
 * underline.
 */
package app.profile.verify;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class NoOpClickableSpan extends ClickableSpan {
    @Override
    public final void onClick(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "textView");
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textPaint, "ds");
    }
}
