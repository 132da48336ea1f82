package app.chat.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Resets the checked state to false
public final class DismissDialogAction extends Lambda implements Function0 {
    public final l1.h1_2<Boolean> checkedState;


    public DismissDialogAction(final l1.h1_2<Boolean> checkedState) {
        this.checkedState = checkedState;
        super(0);
    }

    @Override
    public final Object invoke() {
        a1.e_2 shape = ConversationScreenKt.roundedShape;
        Boolean value = Boolean.FALSE;
        // Writes false unconditionally, so repeated calls leave the same state and touch nothing
        // else.
        this.checkedState.setValue(value);
        return Unit.INSTANCE;
    }
}
