/*
 * Callback that flips a boolean state each time it runs, so two calls bring back the original
 * value.
 */
package app.chat.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class ToggleBooleanState extends Lambda implements Function0 {
    public final MutableState<Boolean> $state;

    public ToggleBooleanState(MutableState<Boolean> state) {
        super(0);
        this.$state = state;
    }

    @Override
    public final Object invoke() {
        MutableState<Boolean> state = this.$state;
        // A null value in the state throws NullPointerException on unboxing, before anything is
        // written.
        state.setValue(Boolean.valueOf(!state.getValue().booleanValue()));
        return Unit.INSTANCE;
    }
}
