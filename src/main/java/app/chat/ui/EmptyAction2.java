package app.chat.ui;

import app.util3.Lambda;
import base.Unit;
import functions.Function0;

public final class EmptyAction2 extends Lambda implements Function0 {
    /**
     * Shared no-op callback. Invoking it only returns Unit.
     */
    public static final EmptyAction2 INSTANCE = new EmptyAction2();

    public EmptyAction2() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
