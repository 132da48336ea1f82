package app.dashboard.interop;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/// Wraps a no-argument function and returns Unit after running it.
public final class VoidAction extends Lambda implements Function0 {

    public final Function0 action;

    public VoidAction(
        final Function0 action
    ) {
        super(0);

        this.action = action;
    }

    @Override
    public final Object invoke() {
        // The wrapped function's result is dropped; its exceptions propagate past the return.
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
