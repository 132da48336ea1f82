/*
 * Emits the localized cancel string as row-scoped content for a text button; ChatComposables wraps
 * the singleton as cancelTextButtonContent.
 */
package app.chat.ui;

import com.pelbezo.R;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.RowScope;
import app.chat.ui.JavaCompose;
import androidx.compose.runtime.Composer;

public final class CancelTextButton extends Lambda implements Function3 {
    public static final CancelTextButton INSTANCE = new CancelTextButton();

    public CancelTextButton() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope TextButton = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Rejects a null RowScope receiver by throwing before any composition work.
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // A masked value of 16 on a skipping composer means nothing changed: 16 & 81 is 16 and
        // skips, while 80 & 81 is 80 and redraws.
        if ((intValue & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // R.string.txt_cancel is resolved on each non-skipped pass, so the label follows the
            // current resources.
            JavaCompose.text(StringResources_androidKt.stringResource(R.string.txt_cancel, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
