/*
 * Wraps a no-argument action as a Function0 whose invoke runs the action once and returns
 * Unit.INSTANCE, discarding whatever the action itself returns.
 */
package app.chat.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionInvoker2 extends Lambda implements Function0 {
    public final Function0<Unit> action;


    public ActionInvoker2(final Function0<Unit> action) {
        super(0);
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
