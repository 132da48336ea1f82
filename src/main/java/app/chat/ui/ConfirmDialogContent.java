/*
 * Compose restart lambda that calls ConversationScreenKt.ConfirmDialog again with the title,
 * message, confirm callback and dismiss callback captured when it was created. The composer passes
 * itself and a changed mask on each call.
 */
package app.chat.ui;

import androidx.activity.ChangedFlags;
import compose.Composer;
import core.Unit;
import functions.Function0;
import functions.Function2;
import jvm.LambdaImpl;

public final class ConfirmDialogContent extends LambdaImpl implements Function2 {
    public final String title;
    public final String message;
    public final Function0<Unit> onConfirm;
    public final Function0<Unit> onDismiss;
    /**
     * Changed-flags mask captured from the original ConfirmDialog call.
     */
    public final int flags;

    public ConfirmDialogContent(
            String str,
            String str2,
            Function0<Unit> function0,
            Function0<Unit> function02,
            int i) {
        super(2);
        this.title = str;
        this.message = str2;
        this.onConfirm = function0;
        this.onDismiss = function02;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object composer, Object intAsObject) {
        final Composer compose = (Composer) composer;
        ((Number) intAsObject).intValue();
        // The stored flags, with the low bit set and passed through updateChangedFlags, replace
        // the mask argument. That argument is only unboxed and then discarded.
        ConversationScreenKt.ConfirmDialog(this.title, this.message, this.onConfirm, this.onDismiss, compose,
                ChangedFlags.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
