/*
 * Wraps a Function0 and runs it each time this lambda is called, then returns Unit.
 */
package app.chat.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitCallbackRunner extends Lambda implements Function0 {
    public final Function0<Unit> callback;

    public UnitCallbackRunner(Function0<Unit> function0) {
        super(0);
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
