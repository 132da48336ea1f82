/*
 * Binds a ToggleState to a selection handler: invoking it calls onSelect with that state and
 * returns Unit. Each instance always reports the same state it was built with.
 */
package app.chat.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectStateCallback extends Lambda implements Function0 {
    public final Function1<ToggleState, Unit> onSelect;
    public final ToggleState state;

    public SelectStateCallback(Function1<? super ToggleState, Unit> function1, ToggleState toggleState) {
        super(0);
        this.onSelect = (Function1<ToggleState, Unit>) function1;
        this.state = toggleState;
    }

    @Override
    public final Object invoke() {
        this.onSelect.invoke(this.state);
        return Unit.INSTANCE;
    }
}
