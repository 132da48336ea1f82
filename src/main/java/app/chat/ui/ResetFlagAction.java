package app.chat.ui;

/**
 * Sets the held flag to false on every run, whatever its current value.
 */
public final class ResetFlagAction extends qu.q_2 implements pu.a_2 {
    public final l1.h1_2<Boolean> state;

    public ResetFlagAction(l1.h1_2<Boolean> state) {
        super(0);
        this.state = state;
    }

    @Override
    public final Object invoke() {
        a1.e_2 shape = ConversationScreenKt.shape;
        this.state.setValue(Boolean.FALSE);
        return cu.r_2.a;
    }
}
