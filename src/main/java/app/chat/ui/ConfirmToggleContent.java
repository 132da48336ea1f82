/*
 * Calls ConversationScreenKt.ClearHistoryDialog again with the saved userName, callbacks and
 * flags. The int passed to invoke is cast to Number and discarded, so a non-number argument
 * throws.
 */
package app.chat.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ConfirmToggleContent extends Lambda implements Function2 {
    public final int flags;
    public final String userName;
    public final Function1<Boolean, Unit> onToggleCallback;
    public final Function0<Unit> onClearAction;


    public ConfirmToggleContent(final String userName, final Function1<? super Boolean, Unit> onToggleCallback, final Function0<Unit> onClearAction, final int flags) {
        super(2);
        this.userName = userName;
        this.onToggleCallback = (Function1<Boolean, Unit>) onToggleCallback;
        this.onClearAction = onClearAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        l1.j_2 composer = (l1.j_2) o;
        ((Number) o2).intValue();
        // Bit 0x1 is forced on before the flags go through l0_2.i. For example, flags 0x6 become
        // 0x7, while 0x7 stays 0x7.
        int updatedFlags = androidx.activity.l0_2.i(this.flags | 0x1);
        Function1<Boolean, Unit> onToggleCallback = this.onToggleCallback;
        Function0<Unit> onClearAction = this.onClearAction;
        ConversationScreenKt.ClearHistoryDialog(this.userName, onToggleCallback, onClearAction, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
