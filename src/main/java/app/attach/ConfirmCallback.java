/*
 * Adapts a Function0<Unit> into a Lambda-based Function0 that runs it once per invoke and returns
 * Unit; the confirm dialog uses it as the confirm button's click handler.
 */
package app.attach;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfirmCallback extends Lambda implements Function0 {

    public final Function0<Unit> callback;

    public ConfirmCallback(Function0<Unit> callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
