package app.ui3;

import android.content.Intent;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class IntentForwarder extends Lambda implements Function1 {
    public final Function1<Intent, Unit> callback;

    public IntentForwarder(Function1<Intent, Unit> callback) {
        super(1);
        this.callback = callback;
    }

    /**
     * Passes the intent unchanged to the callback; a null intent fails the check before the
     * callback runs.
     */
    @Override
    public final Object invoke(Object p1) {
        Intent intent = (Intent) p1;
        Intrinsics.checkNotNullParameter(intent, "it");

        this.callback.invoke(intent);

        return Unit.INSTANCE;
    }
}
