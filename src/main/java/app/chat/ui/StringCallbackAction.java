package app.chat.ui;

import core.Unit;
import functions.Function0;
import functions.Function1;
import jvm.LambdaImpl;

/**
 * Binds a string to a one-argument callback so it can be used as a no-argument action; a null
 * string is passed as is.
 */
public final class StringCallbackAction extends LambdaImpl implements Function0 {
    public final Function1<String, Unit> callback;
    public final String value;

    public StringCallbackAction(String str, Function1 function1) {
        super(0);
        this.callback = function1;
        this.value = str;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.value);
        return Unit.INSTANCE;
    }
}
