package app.chat.ui;

/**
 * Clears the checkbox before calling onDismiss.
 */
public final class DismissAction extends qu.q_2 implements pu.a_2 {
    public final pu.a_2<cu.r_2> onDismiss;
    public final l1.h1_2<Boolean> checkedState;

    public DismissAction(pu.a_2<cu.r_2> onDismiss, l1.h1_2<Boolean> checkedState) {
        super(0);
        this.onDismiss = onDismiss;
        this.checkedState = checkedState;
    }

    @Override
    public final Object invoke() {
        a1.e_2 shape = ChatShapes.defaultShape;
        Boolean unchecked = Boolean.FALSE;
        // Resetting first means the state already reads false when onDismiss runs.
        checkedState.setValue(unchecked);
        onDismiss.invoke();
        return cu.r_2.a;
    }
}
