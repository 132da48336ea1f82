/*
 * Each invoke runs the wrapped callback exactly once and returns Unit; nothing is kept between
 * calls.
 */
package app.chat.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** A Function0 that simply forwards to the wrapped callback. */
public final class UnitCallbackAction extends Lambda implements Function0 {
    public final Function0<Unit> callback;

    public UnitCallbackAction(Function0<Unit> function0) {
        super(0);
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
