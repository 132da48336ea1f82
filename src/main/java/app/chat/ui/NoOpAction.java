package app.chat.ui;

import core.Unit;
import functions.Function0;
import jvm.LambdaImpl;

/** A lambda that does nothing. */
public final class NoOpAction extends LambdaImpl implements Function0 {
    /**
     * Holds no state, so one shared object serves every caller.
     */
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
