/*
 * Zero-argument callback that runs the captured action once on each call, then returns Unit.
 */
package app.chat.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RunActionAlt extends Lambda implements Function0 {
    public final Function0<Unit> $action;

    public RunActionAlt(Function0<Unit> action) {
        super(0);
        this.$action = action;
    }

    @Override
    public final Object invoke() {
        this.$action.invoke();
        return Unit.INSTANCE;
    }
}
