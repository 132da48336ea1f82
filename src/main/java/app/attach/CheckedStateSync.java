package app.attach;

import cu.Unit;

import pu.Function1;

import app.util3.Intrinsics;
import app.util3.Lambda;

/**
 * Tracks the last seen boolean so the callback fires only on transitions.
 */
public final class CheckedStateSync extends Lambda implements Function1 {

    public final Function1<Boolean, Unit> onStateChanged;
    public final l1.MutableState<Boolean> lastState;

    public CheckedStateSync(l1.MutableState lastState, Function1 onStateChanged) {
        super(1);
        this.onStateChanged = onStateChanged;
        this.lastState = lastState;
    }

    @Override
    public final Object invoke(Object obj) {
        b2.u_2 state = (b2.u_2) obj;
        Intrinsics.f(state, "state");
        l1.MutableState<Boolean> mutableState = this.lastState;
        // The callback runs only when the new value differs from the stored one. The first call
        // compares against the state's initial value.
        if (mutableState.getValue().booleanValue() != state.a()) {
            this.onStateChanged.invoke(Boolean.valueOf(state.a()));
        }
        // Stored on every call, even when unchanged.
        mutableState.setValue(state.a());
        return Unit.INSTANCE;
    }
}
