/*
 * Calls ConversationScreenKt.BlockedNotice again with the saved modifier and changed value. The
 * int given to invoke is cast and discarded.
 */
package app.chat.ui;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ModifiedContentHost extends Lambda implements Function2 {
    public final int changed;
    public final Modifier modifier;
    public final int flags;


    public ModifiedContentHost(final Modifier modifier, final int flags, final int changed) {
        super(2);
        this.modifier = modifier;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        l1.j_2 composer = (l1.j_2) o;
        ((Number) o2).intValue();
        // flags gets bit 0x1 set before l0_2.i; for example, 0x4 becomes 0x5. changed is passed as
        // stored.
        int updatedFlags = androidx.activity.l0_2.i(this.flags | 0x1);
        int changed = this.changed;
        ConversationScreenKt.BlockedNotice(this.modifier, composer, updatedFlags, changed);
        return Unit.INSTANCE;
    }
}
