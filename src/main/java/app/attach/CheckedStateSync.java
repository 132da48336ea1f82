/*
 * Focus-change handler that calls onStateChanged only when the incoming focus flag differs from
 * the one stored in lastState, then stores the new flag.
 */
package app.attach;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheckedStateSync extends Lambda implements Function1 {

    public final Function1<Boolean, Unit> onStateChanged;
    public final MutableState<Boolean> lastState;

    public CheckedStateSync(MutableState lastState, Function1 onStateChanged) {
        super(1);
        this.onStateChanged = onStateChanged;
        this.lastState = lastState;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.focus.FocusState state = (androidx.compose.ui.focus.FocusState) obj;
        Intrinsics.checkNotNullParameter(state, "state");
        MutableState<Boolean> mutableState = this.lastState;
        // Example: with lastState false, a focused event calls onStateChanged(true). A second
        // focused event then finds both values equal and calls nothing.
        if (mutableState.getValue().booleanValue() != state.isFocused()) {
            this.onStateChanged.invoke(Boolean.valueOf(state.isFocused()));
        }
        // The store comes after the callback, so during the callback lastState still holds the old
        // value.
        mutableState.setValue(state.isFocused());
        return Unit.INSTANCE;
    }
}
