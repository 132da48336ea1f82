/*
 * Outer layer of the clear-history dialog. Unless the skip check passes, it builds a modifier from
 * Modifier.Companion and a shape. It passes both, with a composable wrapping
 * ClearHistoryCardContent, to j1.t0_2.a. The captured fields reach the card content unchanged.
 */
package app.chat.ui;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.h_2;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ClearHistoryDialogContent extends Lambda implements Function2 {
    public final l1.h1_2<Boolean> blockedState;
    public final Function1<Boolean, Unit> onToggleCallback;
    public final Function0<Unit> onClearAction;
    public final int flags;
    public final String userName;


    public ClearHistoryDialogContent(final int flags, final l1.h1_2 blockedState, final String str, final Function0 onClearAction, final Function1 onToggleCallback) {
        super(2);
        userName = str;
        this.blockedState = blockedState;
        this.onClearAction = onClearAction;
        this.flags = flags;
        this.onToggleCallback = onToggleCallback;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {

        l1.j_2 $composer = (l1.j_2) o;
        // Skips when (flags & 0xB) is 0x2 and t() is true. For example, 0x12 & 0xB = 0x2
        // qualifies, while 0x4 & 0xB = 0x0 does not.
        if ((((Number) o2).intValue() & 0xB) == 0x2 && $composer.t()) {
            $composer.x();
        } else {
            Modifier paddingModifier = f_2.e(h_2.o(h_2.f(Modifier.Companion)), 16);
            a1.e_2 shape = a1.f_2.a(24);
            String userNameArg = userName;
            l1.h1_2<Boolean> state = blockedState;
            Function0<Unit> onClearAction = this.onClearAction;
            int flags = this.flags;
            Function1<Boolean, Unit> onToggleCallback = this.onToggleCallback;
            // Card holding the clear-history content
            j1.t0_2.a(paddingModifier, shape, null, null, null, t1.b_2.b($composer, 117313336, new ClearHistoryCardContent(flags, state, userNameArg, onClearAction, onToggleCallback)), $composer, 196614, 28);
        }
        return Unit.INSTANCE;
    }

}
