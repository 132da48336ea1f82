/*
 * When invoked with a Composer, renders ConversationScreenKt.DeletedMessageText for the stored
 * isVisible value.
 */
package app.chat.ui;

import runtime.Lambda;
import lang.Unit;
import composer.Composer;
import functions.Function2;

public final class ReplyIconContent extends Lambda implements Function2 {
    public final boolean isVisible;
    public final int updateFlags;

    public ReplyIconContent(int i, boolean z) {
        super(2);
        this.isVisible = z;
        this.updateFlags = i;
    }

    @Override  // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The lowest bit of the stored flags is forced on, and the value from l0_2.i goes to the
        // composable in place of the int argument.
        int iP = androidx.activity.l0_2.i(this.updateFlags | 1);
        ConversationScreenKt.DeletedMessageText(isVisible, composer, iP);
        return Unit.INSTANCE;
    }
}
