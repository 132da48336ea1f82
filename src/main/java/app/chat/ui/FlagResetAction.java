package app.chat.ui;

/**
 * Clears the flag before running the action, so the action always sees it false.
 */
public final class FlagResetAction extends qu.q_2 implements pu.a_2 {
    public final pu.a_2<cu.r_2> action;
    public final l1.h1_2<Boolean> state;

    public FlagResetAction(pu.a_2<cu.r_2> action, l1.h1_2<Boolean> state) {
        super(0);
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        a1.e_2 shape = ConversationScreenKt.shape;
        this.state.setValue(Boolean.FALSE);
        this.action.invoke();
        return cu.r_2.a;
    }
}
