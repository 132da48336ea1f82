/*
 * Handles a boolean result. If the shared state holds a pending string, the string and the boolean
 * are passed to the two-argument callback. The state is then reset to (false, null) whether or not
 * a string was pending.
 */
package app.chat.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class StringResultCallback extends Lambda implements Function1 {
    public final MutableState<Pair<Boolean, String>> resultState;
    public final Function2<String, Boolean, Unit> callback;

    public StringResultCallback(MutableState<Pair<Boolean, String>> mutableState,
            Function2<? super String, ? super Boolean, Unit> function2) {
        super(1);
        this.resultState = mutableState;
        this.callback = (Function2<String, Boolean, Unit>) function2;
    }

    @Override
    public final Object invoke(final Object b) {
        final boolean hasPermission = ((Boolean) b).booleanValue();
        MutableState<Pair<Boolean, String>> state = this.resultState;
        // For example, state (true, "x") with a result of false calls callback("x", false), while
        // state (true, null) calls nothing.
        String value = state.getValue().getSecond();
        if (value != null) {
            callback.invoke(value, hasPermission);
        }
        // The reset comes after the callback, so a callback that reads the state still sees the
        // old pair.
        state.setValue(new Pair<>(Boolean.FALSE, null));
        return Unit.INSTANCE;
    }
}
