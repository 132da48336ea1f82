package app.chat.ui;

import core.Unit;
import functions.Function0;
import jvm.LambdaImpl;

/** A lambda that does nothing. */
public final class EmptyAction extends LambdaImpl implements Function0 {
    /**
     * Holds no state, so one shared object serves every caller.
     */
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
