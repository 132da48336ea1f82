package app.chat.ui;

import compose.MutableState;
import core.Pair2;
import core.Unit;
import functions.Function1;
import functions.Function2;
import jvm.LambdaImpl;

public final class StringResultCallback extends LambdaImpl implements Function1 {
    public final MutableState<Pair2<Boolean, String>> resultState;
    public final Function2<String, Boolean, Unit> callback;

    public StringResultCallback(MutableState<Pair2<Boolean, String>> mutableState,
            Function2<? super String, ? super Boolean, Unit> function2) {
        super(1);
        this.resultState = mutableState;
        this.callback = (Function2<String, Boolean, Unit>) function2;
    }

    @Override
    public final Object invoke(final Object b) {
        final boolean hasPermission = ((Boolean) b).booleanValue();
        MutableState<Pair2<Boolean, String>> state = this.resultState;
        String value = state.getValue().second;
        // The callback runs only when a string is pending; a null second slot skips it.
        if (value != null) {
            callback.invoke(value, hasPermission);
        }
        // The state is reset whether or not the callback ran, so a later call finds no pending
        // string.
        state.setValue(new Pair2<>(Boolean.FALSE, null));
        return Unit.INSTANCE;
    }
}
