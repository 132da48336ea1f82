/*
 * Zero-argument function that passes one fixed ToggleState to a stored callback each time it is
 * invoked.
 */
package app.chat.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InvokeCallbackLambda extends Lambda implements Function0 {
    public final Function1<ToggleState, Unit> callback;
    /**
     * Bound at construction and reused on every call.
     */
    public final ToggleState value;

    public InvokeCallbackLambda(Function1<? super ToggleState, Unit> callback, ToggleState value) {
        super(0);
        this.callback = (Function1<ToggleState, Unit>) callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        callback.invoke(value);
        return Unit.INSTANCE;
    }
}
