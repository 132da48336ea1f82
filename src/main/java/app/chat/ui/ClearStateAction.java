/*
 * Zero-argument action that resets a shared Compose state, which pairs a flag with a string, to
 * (false, null).
 */
package app.chat.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearStateAction extends Lambda implements Function0 {
    public final MutableState<Pair<Boolean, String>> state;

    public ClearStateAction(MutableState<Pair<Boolean, String>> mutableState) {
        super(0);
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        Boolean bool = Boolean.FALSE;
        // Pair is immutable, so a new one is written. The string is cleared along with the flag,
        // so no stale value survives the reset.
        Pair<Boolean, String> pair = new Pair<>(bool, null);
        this.state.setValue(pair);
        return Unit.INSTANCE;
    }
}
