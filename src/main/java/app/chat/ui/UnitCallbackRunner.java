package app.chat.ui;

import core.Unit;
import functions.Function0;
import jvm.LambdaImpl;

public final class UnitCallbackRunner extends LambdaImpl implements Function0 {
    public final Function0<Unit> callback;

    public UnitCallbackRunner(Function0<Unit> function0) {
        super(0);
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        // Runs the wrapped callback, ignores its result and always returns Unit.
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
