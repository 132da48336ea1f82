package app.chat.ui;

import com.pelbezo.R;
import composeutil.StringResources;
import core.Unit;
import functions.Function3;
import app.util3.Intrinsics;
import lang.Lambda;
import layouts.RowScope;
import material.TextComposables;
import runtime.Composer;

/**
 * Dialog button label showing R.string.txt_cancel. The RowScope receiver is null-checked but not
 * otherwise used.
 */
public final class CancelDialogButton extends Lambda implements Function3 {
    public static final CancelDialogButton INSTANCE = new CancelDialogButton();

    public CancelDialogButton() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope TextButton = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // Example: flags 16 give 16 & 81 = 16, so a skipping composer skips. Flags 17 give 17, so
        // the label is drawn.
        if ((intValue & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextComposables.text(StringResources.get(R.string.txt_cancel, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
