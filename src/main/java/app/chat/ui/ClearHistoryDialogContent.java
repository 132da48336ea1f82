package app.chat.ui;

import app.chat.ui.JavaCompose;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Wraps ClearHistoryCardContent in a card with a 24 rounded shape and 16 padding, passing every
 * stored value through.
 */
public final class ClearHistoryDialogContent extends Lambda implements Function2 {
    public final androidx.compose.runtime.MutableState<Boolean> blockedState;
    public final Function1<Boolean, Unit> onToggleCallback;
    public final Function0<Unit> onClearAction;
    public final int flags;
    public final String userName;


    public ClearHistoryDialogContent(final int flags, final androidx.compose.runtime.MutableState blockedState, final String str, final Function0 onClearAction, final Function1 onToggleCallback) {
        super(2);
        userName = str;
        this.blockedState = blockedState;
        this.onClearAction = onClearAction;
        this.flags = flags;
        this.onToggleCallback = onToggleCallback;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {

        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) o;
        // The body is bypassed only when the flags masked with 0xB equal 0x2 and t() holds. For
        // example, 0x6 qualifies, while 0x7 (masked to 0x3) does not.
        if ((((Number) o2).intValue() & 0xB) == 0x2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Modifiers apply in chain order, so moving the padding before the h_2 calls can
            // change the result.
            Modifier paddingModifier = app.chat.ui.JavaCompose.padding(androidx.compose.foundation.layout.SizeKt.wrapContentHeight(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), androidx.compose.ui.Alignment.Companion.getCenterVertically(), false), 16);
            androidx.compose.foundation.shape.RoundedCornerShape shape = app.chat.ui.JavaCompose.roundedCornerShape(24);
            String userNameArg = userName;
            androidx.compose.runtime.MutableState<Boolean> state = blockedState;
            Function0<Unit> onClearAction = this.onClearAction;
            int flags = this.flags;
            Function1<Boolean, Unit> onToggleCallback = this.onToggleCallback;
            // Card holding the clear-history content
            androidx.compose.material3.CardKt.Card(paddingModifier, shape, null, null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda($composer, 117313336, true, new ClearHistoryCardContent(flags, state, userNameArg, onClearAction, onToggleCallback)), $composer, 196614, 28);
        }
        return Unit.INSTANCE;
    }

}
