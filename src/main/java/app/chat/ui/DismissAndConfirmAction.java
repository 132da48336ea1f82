/*
 * Function0 holding an action and a MutableState<Boolean>. Because the state is written before
 * action runs, action already sees false, and the reset stays in place even if action throws.
 */
package app.chat.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Resets the checked state to false, then runs the action.
public final class DismissAndConfirmAction extends Lambda implements Function0 {
    public final Function0<Unit> action;
    public final androidx.compose.runtime.MutableState<Boolean> checkedState;


    public DismissAndConfirmAction(final Function0<Unit> action, final androidx.compose.runtime.MutableState<Boolean> checkedState) {
        super(0);
        this.action = action;
        this.checkedState = checkedState;
    }

    @Override
    public final Object invoke() {
        Boolean value = Boolean.FALSE;
        this.checkedState.setValue(value);
        action.invoke();
        return Unit.INSTANCE;
    }
}
