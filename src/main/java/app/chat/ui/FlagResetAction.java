/*
 * Clears a Boolean MutableState to false and then runs the stored action, so the action already
 * sees the cleared flag; swapping the two steps would let it see the old value.
 */
package app.chat.ui;

public final class FlagResetAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> action;
    public final androidx.compose.runtime.MutableState<Boolean> state;

    public FlagResetAction(kotlin.jvm.functions.Function0<kotlin.Unit> action, androidx.compose.runtime.MutableState<Boolean> state) {
        super(0);
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.FALSE);
        this.action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
