/*
 * Adapts a no-argument action to a one-argument function: invoke casts its argument to Number,
 * discards the int value, runs action and returns Unit.INSTANCE.
 */
package app.chat.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActionAdapter extends Lambda implements Function1 {
    public final Function0<Unit> action;


    public ActionAdapter(final Function0<Unit> action) {
        super(1);
        this.action = action;
    }

    @Override
    public final Object invoke(final Object o) {
        ((Number) o).intValue();
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
