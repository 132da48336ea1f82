/*
 * Dismiss callback that resets the shared checked state to false and then calls onDismiss.
 */
package app.chat.ui;

public final class DismissAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onDismiss;
    public final androidx.compose.runtime.MutableState<Boolean> checkedState;

    public DismissAction(kotlin.jvm.functions.Function0<kotlin.Unit> onDismiss, androidx.compose.runtime.MutableState<Boolean> checkedState) {
        super(0);
        this.onDismiss = onDismiss;
        this.checkedState = checkedState;
    }

    @Override
    public final Object invoke() {
        Boolean unchecked = Boolean.FALSE;
        // The reset comes first, so any code run by onDismiss already reads false from
        // checkedState.
        checkedState.setValue(unchecked);
        onDismiss.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
