/*
 * Callback that resets a state holding a flag and a string to false with an empty string.
 */
package app.chat.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class ResetStateAction2 extends Lambda implements Function0 {
    public final MutableState<Pair<Boolean, String>> $state;

    public ResetStateAction2(MutableState<Pair<Boolean, String>> state) {
        super(0);
        this.$state = state;
    }

    @Override
    public final Object invoke() {
        Boolean bool = Boolean.FALSE;
        MutableState<Pair<Boolean, String>> state = this.$state;
        // A new Pair replaces the old one, so readers of the state then see false and an empty
        // string together.
        state.setValue(new Pair<>(bool, ""));
        return Unit.INSTANCE;
    }
}
