/*
 * When invoked, sets the wrapped Boolean MutableState to false and returns Unit; calling it again
 * leaves the state false.
 */
package app.chat.ui;

public final class ResetFlagAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.runtime.MutableState<Boolean> state;

    public ResetFlagAction(androidx.compose.runtime.MutableState<Boolean> state) {
        super(0);
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
