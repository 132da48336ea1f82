/*
 * Captures one string and a Function1 and passes that same string to the callback on each invoke,
 * so a string-taking handler can be used where a Function0 is expected.
 */
package app.chat.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StringCallbackAction extends Lambda implements Function0 {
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
