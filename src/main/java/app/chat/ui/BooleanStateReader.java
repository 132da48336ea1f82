/*
 * Reads the current Boolean from a MutableState each time it is invoked and hands it to onChange,
 * returning Unit.
 */
package app.chat.ui;

public final class BooleanStateReader extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> onChange;
    public final androidx.compose.runtime.MutableState<Boolean> state;

    public BooleanStateReader(androidx.compose.runtime.MutableState state, kotlin.jvm.functions.Function1 onChange) {
        super(0);
        this.onChange = onChange;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The value is unboxed here, so a null held in the state throws NullPointerException
        // before onChange runs.
        boolean value = this.state.getValue().booleanValue();
        this.onChange.invoke(value);
        return kotlin.Unit.INSTANCE;
    }
}
