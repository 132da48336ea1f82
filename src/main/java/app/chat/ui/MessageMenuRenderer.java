/*
 * When invoked with a Composer, calls ConversationScreenKt.ConfirmDeleteDialog with the stored
 * text, the result callback and the dismiss callback.
 */
package app.chat.ui;

import runtime.Lambda;
import lang.Unit;
import composer.Composer;
import functions.Function1;
import functions.Function0;
import functions.Function2;

public final class MessageMenuRenderer extends Lambda implements Function2 {
    public final String text;
    public final Function1<Boolean, Unit> onResult;
    public final Function0<Unit> onDismiss;
    public final int updateFlags;

    public MessageMenuRenderer(String str, Function1<? super Boolean, Unit> function1, Function0<Unit> function0, int i) {
        super(2);
        this.text = str;
        this.onResult = (Function1<Boolean, Unit>) function1;
        this.onDismiss = function0;
        this.updateFlags = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The stored flags get their lowest bit set and pass through l0_2.i. That result, not the
        // int received by invoke, is what the dialog gets.
        int iP = androidx.activity.l0_2.i(this.updateFlags | 1);
        Function1<Boolean, Unit> function1 = this.onResult;
        Function0<Unit> function0 = this.onDismiss;
        ConversationScreenKt.ConfirmDeleteDialog(this.text, function1, function0, composer, iP);
        return Unit.INSTANCE;
    }
}
