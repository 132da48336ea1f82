package app.chat.ui;

import app.util3.Intrinsics;
import runtime.Lambda;
import dialogs.DialogBuilder;
import lang.Unit;
import functions.Function1;

/**
 * Shared no-op dialog callback. It only checks that its argument is non-null.
 */
public final class EmptyLambda extends Lambda implements Function1 {
    public static final EmptyLambda instance = new EmptyLambda();

    public EmptyLambda() {
        super(1);
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((DialogBuilder) obj, "it");
        return Unit.INSTANCE;
    }
}
