/*
 * Holds the MutableState<Boolean> passed at construction. Every invoke stores FALSE and returns
 * Unit, doing nothing else, so calling it on an already false state changes no value.
 */
package app.chat.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Resets the checked state to false
public final class ResetSelectionAction extends Lambda implements Function0 {
    public final androidx.compose.runtime.MutableState<Boolean> checkedState;


    public ResetSelectionAction(final androidx.compose.runtime.MutableState<Boolean> checkedState) {
        super(0);
        this.checkedState = checkedState;
    }

    @Override
    public final Object invoke() {
        Boolean value = Boolean.FALSE;
        this.checkedState.setValue(value);
        return Unit.INSTANCE;
    }
}
