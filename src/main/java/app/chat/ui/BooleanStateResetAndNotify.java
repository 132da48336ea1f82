/*
 * Takes a Boolean result, clears the shared MutableState to false, then forwards the result to
 * onResult. Because the state is cleared first, onResult already sees false if it reads the state.
 */
package app.chat.ui;

public final class BooleanStateResetAndNotify extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> onResult;
    public final androidx.compose.runtime.MutableState<Boolean> state;

    public BooleanStateResetAndNotify(androidx.compose.runtime.MutableState state, kotlin.jvm.functions.Function1 onResult) {
        super(1);
        this.onResult = onResult;
        this.state = state;
    }

    @Override
    public final Object invoke(Object input) {
        boolean value = (Boolean) input;
        this.state.setValue(Boolean.FALSE);
        this.onResult.invoke(value);
        return kotlin.Unit.INSTANCE;
    }
}
