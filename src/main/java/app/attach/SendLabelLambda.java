/*
 * Button-row content that shows the send string as text, padded through JavaCompose.padding with
 * 16 and 0.0F. The boxed invoke casts the row scope, composer and flags, then delegates.
 * PickerComposables2 wraps INSTANCE as sendLabelText.
 */
package app.attach;

import app.chat.ui.JavaCompose;

public final class SendLabelLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public static final SendLabelLambda INSTANCE = new SendLabelLambda();

    public SendLabelLambda() {
        super(3);
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        invoke((androidx.compose.foundation.layout.RowScope) scope, (androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.foundation.layout.RowScope buttonScope, androidx.compose.runtime.Composer composer, int i) {
        // A null row scope throws here, with the parameter reported as "$this$Button".
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        // This is the same check as the select-line text: 81 masks bits 0, 4 and 6, and 16 alone
        // with getSkipping() true means no label is emitted.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The mask 131068 (0x1FFFC) again clears only bits 0 and 1, for the supplied text and
            // modifier.
            app.chat.ui.JavaCompose.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(com.pelbezo.R.string.send, composer, 0),
                    app.chat.ui.JavaCompose.padding(androidx.compose.ui.Modifier.Companion, 16, 0.0F), 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
        }
    }
}
