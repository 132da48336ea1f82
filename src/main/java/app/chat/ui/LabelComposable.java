/*
 * Recomposition callback that emits a Label for the stored text and passes the saved change flags
 * on through a helper.
 */
package app.chat.ui;

import app.util3.Lambda;
import base.Unit;
import functions.Function2;
import runtime.Composer;

public final class LabelComposable extends Lambda implements Function2 {
    public final String $text;
    public final int $$changed;

    public LabelComposable(String text, int changed) {
        super(2);
        this.$text = text;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The stored flags are ORed with 1 before the helper call, which sets the lowest bit;
        // stored flags of 0 become 1.
        ConversationScreenKt.Label(androidx.activity.l0_2.i(this.$$changed | 1), composer, this.$text);
        return Unit.INSTANCE;
    }
}
