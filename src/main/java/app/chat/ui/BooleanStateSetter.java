/*
 * Writes each Boolean it receives straight into the wrapped MutableState; a non-Boolean argument
 * fails the cast, and a null one fails the unboxing.
 */
package app.chat.ui;

public final class BooleanStateSetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final androidx.compose.runtime.MutableState<Boolean> state;

    public BooleanStateSetter(androidx.compose.runtime.MutableState<Boolean> state) {
        super(1);
        this.state = state;
    }

    @Override
    public final Object invoke(Object input) {
        boolean value = (Boolean) input;
        this.state.setValue((Boolean) value);
        return kotlin.Unit.INSTANCE;
    }
}
