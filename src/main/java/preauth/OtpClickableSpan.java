package preauth;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Span over the "OTP sent to" text. Clicks do nothing and the text keeps its plain look.
 */
public final class OtpClickableSpan extends ClickableSpan {
    @Override
    public final void onClick(View view) {
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
    }
}
