/*
 * Zero-argument lambda holding one Function0, which it runs on every invoke before returning Unit.
 */
package app.chat.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitCallbackInvoker extends Lambda implements Function0 {
    public final Function0<Unit> callback;

    public UnitCallbackInvoker(Function0<Unit> function0) {
        super(0);
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
