/*
 * Zero-argument function that passes ToggleState.NONE to the stored callback, which resets a
 * selection to none.
 */
package app.chat.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoneSelectionLambda extends Lambda implements Function0 {
    public final Function1<ToggleState, Unit> callback;

    public NoneSelectionLambda(Function1<? super ToggleState, Unit> callback) {
        super(0);
        this.callback = (Function1<ToggleState, Unit>) callback;
    }

    @Override
    public final Object invoke() {
        // Always sends NONE, unlike InvokeCallbackLambda, which sends a value bound at
        // construction.
        callback.invoke(ToggleState.NONE);
        return Unit.INSTANCE;
    }
}
