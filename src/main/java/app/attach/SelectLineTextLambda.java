/*
 * Lazy-list item content that shows the txt_select_a_line string as text, with its modifier padded
 * by 8 through JavaCompose.padding. The boxed invoke casts the item scope, composer and flags,
 * then delegates. PickerComposables2 wraps INSTANCE as selectLineText.
 */
package app.attach;

import app.chat.ui.JavaCompose;

public final class SelectLineTextLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public static final SelectLineTextLambda INSTANCE = new SelectLineTextLambda();

    public SelectLineTextLambda() {
        super(3);
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        invoke((androidx.compose.foundation.lazy.LazyItemScope) scope, (androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.foundation.lazy.LazyItemScope lazyItemScope, androidx.compose.runtime.Composer composer, int i) {
        // A null scope throws here, with the parameter reported as "$this$item".
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // 81 covers bits 0, 4 and 6. The skipToGroupEnd() path runs only when bit 4 is the only one of those
        // set and getSkipping() is true; otherwise the text is emitted.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The default mask 131068 is 0x1FFFC: bits 0 and 1 are clear for the text and the
            // padded modifier that are passed, and the other arguments keep their defaults.
            app.chat.ui.JavaCompose.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(com.pelbezo.R.string.txt_select_a_line, composer, 0),
                    app.chat.ui.JavaCompose.padding(androidx.compose.ui.Modifier.Companion, 8), 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
        }
    }
}
